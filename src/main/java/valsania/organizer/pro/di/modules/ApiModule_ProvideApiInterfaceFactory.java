/*
 * Supplies OrganizerApi by pulling a Retrofit instance from its provider and passing it to
 * ApiModule.provideApiInterface. get() resolves Retrofit only when it is called. create() pairs
 * the module with that provider, and the static provideApiInterface lets a caller that already
 * holds a Retrofit skip the provider.
 */
package valsania.organizer.pro.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import valsania.organizer.pro.data.OrganizerApi;

@SuppressWarnings("all")
public final class ApiModule_ProvideApiInterfaceFactory implements Factory<OrganizerApi> {
    private final ApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideApiInterfaceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public OrganizerApi get() {
        return provideApiInterface(module, retrofitProvider.get());
    }

    public static ApiModule_ProvideApiInterfaceFactory create(ApiModule module,
                                                              Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideApiInterfaceFactory(module, retrofitProvider);
    }

    public static OrganizerApi provideApiInterface(ApiModule instance, Retrofit retrofit) {
        // A null from the module throws NullPointerException with this message instead of reaching
        // the consumer.
        return Preconditions.checkNotNull(instance.provideApiInterface(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}

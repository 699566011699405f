/*
 * Supplies the Retrofit instance from ApiModule to Dagger. Each get pulls an OkHttpClient from its
 * provider and passes it to the module's provideRetrofit, and create and the constructor only
 * store the two inputs.
 */
package valsania.organizer.pro.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("all")
public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private final ApiModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public ApiModule_ProvideRetrofitFactory(ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        // The client is fetched on every get, so whether the same client is reused depends on the
        // provider.
        return provideRetrofit(module, okHttpClientProvider.get());
    }

    public static ApiModule_ProvideRetrofitFactory create(ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
        return new ApiModule_ProvideRetrofitFactory(module, okHttpClientProvider);
    }

    public static Retrofit provideRetrofit(ApiModule instance, OkHttpClient okHttpClient) {
        // A null from the module method fails here with the message shown instead of entering the
        // graph.
        return Preconditions.checkNotNull(instance.provideRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Produces LoginApi through ApiModule.provideApiInterfaceLogin, which takes no graph dependencies.
 * get() therefore reduces to a call to the static method followed by a null check.
 */
package valsania.organizer.pro.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import valsania.organizer.pro.data.LoginApi;

@SuppressWarnings("all")
public final class ApiModule_ProvideApiInterfaceLoginFactory implements Factory<LoginApi> {
    private final ApiModule module;

    /**
     * Holds the module instance that is called again on every get(). No LoginApi is cached here,
     * so reuse depends on how this factory is wrapped.
     */
    public ApiModule_ProvideApiInterfaceLoginFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public LoginApi get() {
        return provideApiInterfaceLogin(module);
    }

    public static ApiModule_ProvideApiInterfaceLoginFactory create(ApiModule module) {
        return new ApiModule_ProvideApiInterfaceLoginFactory(module);
    }

    public static LoginApi provideApiInterfaceLogin(ApiModule instance) {
        return Preconditions.checkNotNull(instance.provideApiInterfaceLogin(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

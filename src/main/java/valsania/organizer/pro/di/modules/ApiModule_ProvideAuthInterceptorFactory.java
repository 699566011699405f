/*
 * Builds the ResponseInterceptorAuth from a UserRepository and a LoginApi, both fetched from
 * providers at the moment get() runs and handed to ApiModule.provideAuthInterceptor. The LoginApi
 * it receives comes from a factory with no Retrofit dependency. This interceptor is in turn one of
 * the inputs of the OkHttpClient factory.
 */
package valsania.organizer.pro.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import valsania.organizer.pro.data.LoginApi;
import valsania.organizer.pro.data.repository.UserRepository;
import valsania.organizer.pro.providers.intercoptors.ResponseInterceptorAuth;

@SuppressWarnings("all")
public final class ApiModule_ProvideAuthInterceptorFactory implements Factory<ResponseInterceptorAuth> {
    private final ApiModule module;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<LoginApi> loginApiProvider;

    public ApiModule_ProvideAuthInterceptorFactory(ApiModule module,
                                                   Provider<UserRepository> userRepositoryProvider,
                                                   Provider<LoginApi> loginApiProvider) {
        this.module = module;
        this.userRepositoryProvider = userRepositoryProvider;
        this.loginApiProvider = loginApiProvider;
    }

    @Override
    public ResponseInterceptorAuth get() {
        // Arguments are evaluated left to right, so the repository is resolved before LoginApi. If
        // either provider fails, the call aborts before the module is reached.
        return provideAuthInterceptor(module, userRepositoryProvider.get(), loginApiProvider.get());
    }

    public static ApiModule_ProvideAuthInterceptorFactory create(ApiModule module,
                                                                 Provider<UserRepository> userRepositoryProvider,
                                                                 Provider<LoginApi> loginApiProvider) {
        return new ApiModule_ProvideAuthInterceptorFactory(module, userRepositoryProvider, loginApiProvider);
    }

    /**
     * Static form for callers that already hold both dependencies. It applies the same null check
     * on the result as get(), but the arguments themselves are passed to the module unchecked.
     */
    public static ResponseInterceptorAuth provideAuthInterceptor(ApiModule instance, UserRepository userRepository, LoginApi loginApi) {
        return Preconditions.checkNotNull(instance.provideAuthInterceptor(userRepository, loginApi), "Cannot return null from a non-@Nullable @Provides method");
    }
}

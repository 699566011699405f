/*
 * Creates the ResponseInterceptorHeaders from a UserRepository and passes it to
 * ApiModule.provideHeadersInterceptor. get() obtains that repository from its provider on each
 * call. The result feeds the OkHttpClient factory alongside the auth and logging interceptors.
 */
package valsania.organizer.pro.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import valsania.organizer.pro.data.repository.UserRepository;
import valsania.organizer.pro.providers.intercoptors.ResponseInterceptorHeaders;

@SuppressWarnings("all")
public final class ApiModule_ProvideHeadersInterceptorFactory implements Factory<ResponseInterceptorHeaders> {
    private final ApiModule module;

    /**
     * Held as a Provider rather than a resolved instance, so the repository is looked up only when
     * an interceptor is actually requested.
     */
    private final Provider<UserRepository> userRepositoryProvider;

    public ApiModule_ProvideHeadersInterceptorFactory(ApiModule module,
                                                      Provider<UserRepository> userRepositoryProvider) {
        this.module = module;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public ResponseInterceptorHeaders get() {
        return provideHeadersInterceptor(module, userRepositoryProvider.get());
    }

    public static ApiModule_ProvideHeadersInterceptorFactory create(ApiModule module,
                                                                    Provider<UserRepository> userRepositoryProvider) {
        return new ApiModule_ProvideHeadersInterceptorFactory(module, userRepositoryProvider);
    }

    /**
     * A null from the module fails here with NullPointerException carrying the message below.
     */
    public static ResponseInterceptorHeaders provideHeadersInterceptor(ApiModule instance, UserRepository userRepository) {
        return Preconditions.checkNotNull(instance.provideHeadersInterceptor(userRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}

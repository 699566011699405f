/*
 * Assembles the OkHttpClient from three interceptors for authentication, headers and HTTP logging.
 * Each interceptor is resolved from its own provider when get() runs and then passed to
 * ApiModule.provideOkHttpClient. Asking for a client therefore pulls all three interceptor
 * bindings. Through the auth interceptor it also pulls a UserRepository and a LoginApi, and
 * through the headers interceptor another UserRepository lookup.
 */
package valsania.organizer.pro.di.modules;

import com.androidnetworking.interceptors.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import valsania.organizer.pro.providers.intercoptors.ResponseInterceptorAuth;
import valsania.organizer.pro.providers.intercoptors.ResponseInterceptorHeaders;

@SuppressWarnings("all")
public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final ApiModule module;

    private final Provider<ResponseInterceptorAuth> authInterceptorProvider;

    private final Provider<ResponseInterceptorHeaders> headersInterceptorProvider;

    private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    /**
     * The arguments follow the same order as create() and provideOkHttpClient: auth, headers,
     * logging. Each provider has a distinct type, so a misordered call fails to compile rather
     * than putting an interceptor in the wrong slot.
     */
    public ApiModule_ProvideOkHttpClientFactory(ApiModule module,
                                                Provider<ResponseInterceptorAuth> authInterceptorProvider,
                                                Provider<ResponseInterceptorHeaders> headersInterceptorProvider,
                                                Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
        this.module = module;
        this.authInterceptorProvider = authInterceptorProvider;
        this.headersInterceptorProvider = headersInterceptorProvider;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // The providers are called in argument order (auth, then headers, then logging) before the
        // module method runs. The order in which the interceptors sit inside the client is decided
        // by ApiModule.provideOkHttpClient, not here.
        return provideOkHttpClient(module, authInterceptorProvider.get(), headersInterceptorProvider.get(), httpLoggingInterceptorProvider.get());
    }

    public static ApiModule_ProvideOkHttpClientFactory create(ApiModule module,
                                                              Provider<ResponseInterceptorAuth> authInterceptorProvider,
                                                              Provider<ResponseInterceptorHeaders> headersInterceptorProvider,
                                                              Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
        return new ApiModule_ProvideOkHttpClientFactory(module, authInterceptorProvider, headersInterceptorProvider, httpLoggingInterceptorProvider);
    }

    /**
     * Direct entry point for callers holding all three interceptors. The module's client is
     * null-checked exactly as on the provider path.
     */
    public static OkHttpClient provideOkHttpClient(ApiModule instance,
                                                   ResponseInterceptorAuth authInterceptor,
                                                   ResponseInterceptorHeaders headersInterceptor,
                                                   HttpLoggingInterceptor httpLoggingInterceptor) {
        return Preconditions.checkNotNull(instance.provideOkHttpClient(authInterceptor, headersInterceptor, httpLoggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Exposes the HttpLoggingInterceptor made by ApiModule.provideHttpLoggingInterceptor, which needs
 * no other bindings. It is one of the three interceptors consumed by the OkHttpClient factory.
 */
package valsania.organizer.pro.di.modules;

import com.androidnetworking.interceptors.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class ApiModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
    private final ApiModule module;

    public ApiModule_ProvideHttpLoggingInterceptorFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public HttpLoggingInterceptor get() {
        return provideHttpLoggingInterceptor(module);
    }

    public static ApiModule_ProvideHttpLoggingInterceptorFactory create(ApiModule module) {
        return new ApiModule_ProvideHttpLoggingInterceptorFactory(module);
    }

    /**
     * Shared by get() and by direct callers, and both paths reject a null interceptor.
     */
    public static HttpLoggingInterceptor provideHttpLoggingInterceptor(ApiModule instance) {
        return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

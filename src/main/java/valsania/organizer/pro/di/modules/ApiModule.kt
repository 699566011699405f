/*
 * Builds the network stack as singletons: an OkHttpClient with three interceptors and an
 * authenticator, wrapped in a Retrofit instance that creates OrganizerApi with Gson parsing and
 * RxJava2 call adapters. LoginApi comes from a separate Retrofit with no custom client, so login
 * calls skip these interceptors and the authenticator. The header interceptor and the
 * authenticator share the singleton UserRepository.
 */
package valsania.organizer.pro.di.modules

import com.androidnetworking.interceptors.HttpLoggingInterceptor
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import valsania.organizer.pro.BuildConfig
import valsania.organizer.pro.data.LoginApi
import valsania.organizer.pro.data.OrganizerApi
import valsania.organizer.pro.data.repository.UserRepository
import valsania.organizer.pro.providers.intercoptors.ResponseInterceptorAuth
import valsania.organizer.pro.providers.intercoptors.ResponseInterceptorDecode
import valsania.organizer.pro.providers.intercoptors.ResponseInterceptorHeaders

@Module
class ApiModule{
    @Provides
    @Singleton
    fun provideApiInterface(retrofit: Retrofit): OrganizerApi = retrofit.create(OrganizerApi::class.java)

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
            .baseUrl(BuildConfig.API_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()

    @Provides
    @Singleton
    fun provideOkHttpClient(
            authInterceptor: ResponseInterceptorAuth,
            headersInterceptor: ResponseInterceptorHeaders,
            httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(ResponseInterceptorDecode())
            .addInterceptor(headersInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .authenticator(authInterceptor)
            .build()

    @Provides
    @Singleton
    fun provideHeadersInterceptor(userRepository: UserRepository) = ResponseInterceptorHeaders(userRepository)


    @Provides
    @Singleton
    fun provideAuthInterceptor(userRepository: UserRepository, loginApi: LoginApi) = ResponseInterceptorAuth(
           userRepository, loginApi)

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor() = HttpLoggingInterceptor().apply {
        // Bodies are logged only in debug builds; release builds log nothing.
        level = if (BuildConfig.DEBUG)
            HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
    }

    @Provides
    @Singleton
    fun provideApiInterfaceLogin(): LoginApi = Retrofit.Builder()
        .baseUrl(BuildConfig.API_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(LoginApi::class.java)
}

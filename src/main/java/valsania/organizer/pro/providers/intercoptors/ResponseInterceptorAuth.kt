/*
 * Handles an authentication challenge from OkHttp by calling the login endpoint synchronously,
 * saving the returned token and user id into UserRepository, and rebuilding the failed request
 * with a new Bearer header. When the login response has no body it returns null, so OkHttp does
 * not retry the call.
 */
package valsania.organizer.pro.providers.intercoptors

import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.Call
import valsania.organizer.pro.data.LoginApi
import valsania.organizer.pro.data.models.registration.LoginM
import valsania.organizer.pro.data.models.registration.RegistrationM
import valsania.organizer.pro.data.repository.UserRepository

class ResponseInterceptorAuth
@Inject constructor(
    private val userRepository: UserRepository,
    private val loginApi: LoginApi
) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        val refreshTokenResult: Call<RegistrationM> = loginApi.login(createLoginModel("", ""))
        val refreshResult = refreshTokenResult.execute().body()
        return if (refreshResult != null) {
            userRepository.token = refreshResult.token
            userRepository.userId = refreshResult.user.id
            // The old Authorization header is removed first so the retried request carries exactly
            // one, built from the token just stored.
            response.request.newBuilder()
                .removeHeader("Authorization")
                .addHeader("Authorization", "Bearer " + userRepository.getBearerToken())
                .build()
        } else null
    }

    private fun createLoginModel(verificationCode: String, phone: String): LoginM {
        return LoginM(
            phone,
            "",
            verificationCode,
            ""
        )
    }
}

/*
 * Adds JSON Accept and Content-Type headers to every outgoing request. A Bearer Authorization
 * header is added only when UserRepository holds a token that does not contain "not_authorized";
 * with a null token or that marker, the request goes without one.
 */
package valsania.organizer.pro.providers.intercoptors

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import valsania.organizer.pro.data.repository.UserRepository

class ResponseInterceptorHeaders
@Inject constructor(
    private val userRepository: UserRepository
): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        request.addHeader("Accept", "application/json")
        request.addHeader("Content-Type", "application/json")
        val token = userRepository.token
        if (token != null && !token.contains("not_authorized"))
            request.addHeader("Authorization", "Bearer " + userRepository.token)
        return chain.proceed(request.build())
    }
}

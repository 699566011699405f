/*
 * Retrofit declaration of one POST to login that sends LoginM and yields an unexecuted
 * Call<RegistrationM>.
 */
package valsania.organizer.pro.data

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import valsania.organizer.pro.data.models.registration.LoginM
import valsania.organizer.pro.data.models.registration.RegistrationM

interface LoginApi {

    @POST("login")
    fun login(@Body login: LoginM): Call<RegistrationM>
}

/*
 * Declares the suspending account operations: requesting and using a verification code, logging
 * in, updating the profile and notification settings, confirming email, setting or removing an
 * auth type, and signing in by email code or pin. Each returns an Either typed with Exception.
 */
package valsania.organizer.pro.data.repository

import retrofit2.Response
import valsania.organizer.pro.data.models.DataM
import valsania.organizer.pro.data.models.registration.LoginM
import valsania.organizer.pro.data.models.registration.OtpM
import valsania.organizer.pro.data.models.registration.RegistrationM
import valsania.organizer.pro.data.models.registration.VerificationCodeM
import valsania.organizer.pro.data.models.settings.EmailCodeBody
import valsania.organizer.pro.data.models.settings.EmailConfirmBody
import valsania.organizer.pro.data.models.settings.PinBody
import valsania.organizer.pro.data.models.settings.PinSetBody
import valsania.organizer.pro.data.models.user.ProfileM
import valsania.organizer.pro.data.models.user.ProfileUpdateBodyM
import valsania.organizer.pro.data.models.user.SettingNotificationsM
import valsania.organizer.pro.providers.Either

interface Login {

    /**
     * Sends the OtpM request and yields the verification code data wrapped in DataM.
     */
    suspend fun getCode(otpM: OtpM): Either<Exception, DataM<VerificationCodeM>>

    suspend fun updateUser(profileBody: ProfileUpdateBodyM): Either<Exception, Unit>

    /**
     * Returns a RegistrationM directly, not wrapped in DataM.
     */
    suspend fun loginUser(loginM: LoginM): Either<Exception, RegistrationM>

    suspend fun updateUserNotifications(body: DataM<SettingNotificationsM>): Either<Exception, Unit>

    /**
     * This and the next three methods return raw Retrofit Responses, leaving the HTTP status to
     * the caller.
     */
    suspend fun requestEmailCode(): Either<Exception, Response<Unit>>

    suspend fun confirmEmail(emailBody: EmailConfirmBody): Either<Exception, Response<Unit>>

    suspend fun setPinAuth(pinBody: PinSetBody): Either<Exception, Response<Unit>>

    suspend fun deleteAuthType(): Either<Exception, Response<Unit>>

    /**
     * Both auth methods yield the user's ProfileM wrapped in DataM on success.
     */
    suspend fun authWithEmailCode(emailBody: EmailCodeBody): Either<Exception, DataM<ProfileM>>

    suspend fun authWithPin(pinBody: PinBody): Either<Exception, DataM<ProfileM>>
}

/*
 * Wraps the OrganizerApi calls for login, one-time codes, PIN and email-code authentication, email
 * confirmation and profile updates behind the Login interface. Every public override passes one
 * private helper to safeRequest, so callers receive an Either with an Exception on the left side.
 * The helpers reach the network in two ways: some await a Retrofit Call, and others call suspend
 * API methods directly. Apart from the injected api, the calls share no state, so they can be made
 * in any order.
 */
package valsania.organizer.pro.data.repository

import javax.inject.Inject
import retrofit2.Response
import retrofit2.await
import retrofit2.await as awaitNullable
import valsania.organizer.pro.data.OrganizerApi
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
import valsania.organizer.pro.providers.safeRequest

class LoginRepository @Inject constructor(
    private val api: OrganizerApi
) : Login {
    private suspend fun createUser(profileBody: ProfileUpdateBodyM) =
        api.updateUser(profileBody).awaitNullable()

    private suspend fun updateUserNotification(body: DataM<SettingNotificationsM>) =
        api.updateUserNotifications(body).awaitNullable()

    private suspend fun login(loginM: LoginM): RegistrationM =
        api.login(loginM).await()

    private suspend fun getOtpCode(otpM: OtpM): DataM<VerificationCodeM> =
        api.getOTPCode(otpM).await()

    /**
     * Unlike login and getOtpCode, these helpers call suspend API methods directly, so they need
     * no await.
     */
    private suspend fun pinCodeAuth(pinBody: PinBody): DataM<ProfileM> =
        api.authWithPin(pinBody)

    private suspend fun emailCodeAuth(emailBody: EmailCodeBody): DataM<ProfileM> =
        api.authWithEmailCode(emailBody)

    /**
     * Returns the raw Retrofit Response, so a non-2xx status comes back as a value whose code the
     * caller must check, not as an exception.
     */
    private suspend fun confirmUserEmail(emailBody: EmailConfirmBody): Response<Unit> =
        api.confirmEmail(emailBody)

    private suspend fun getEmailCode() =
        api.requestEmailCode()

    private suspend fun setPinAuthType(pinBody: PinSetBody) =
        api.setPinCodeAuth(pinBody)

    private suspend fun disableAuthType() =
        api.deleteAuthType()

    /**
     * Each override below runs its helper inside safeRequest and returns the resulting Either.
     */
    override suspend fun updateUser(profileBody: ProfileUpdateBodyM): Either<Exception, Unit> =
        safeRequest { createUser(profileBody) }

    override suspend fun updateUserNotifications(body: DataM<SettingNotificationsM>): Either<Exception, Unit> =
        safeRequest { updateUserNotification(body) }

    override suspend fun loginUser(loginM: LoginM): Either<Exception, RegistrationM> =
        safeRequest { login(loginM) }

    override suspend fun getCode(otpM: OtpM): Either<Exception, DataM<VerificationCodeM>> =
        safeRequest { getOtpCode(otpM) }

    override suspend fun authWithPin(pinBody: PinBody): Either<Exception, DataM<ProfileM>> =
        safeRequest { pinCodeAuth(pinBody) }

    override suspend fun authWithEmailCode(emailBody: EmailCodeBody): Either<Exception, DataM<ProfileM>> =
        safeRequest { emailCodeAuth(emailBody) }

    override suspend fun confirmEmail(emailBody: EmailConfirmBody): Either<Exception, Response<Unit>> =
        safeRequest { confirmUserEmail(emailBody) }

    override suspend fun requestEmailCode(): Either<Exception, Response<Unit>> =
        safeRequest { getEmailCode() }

    override suspend fun setPinAuth(pinBody: PinSetBody): Either<Exception, Response<Unit>> =
        safeRequest { setPinAuthType(pinBody) }

    override suspend fun deleteAuthType(): Either<Exception, Response<Unit>> =
        safeRequest { disableAuthType() }

}

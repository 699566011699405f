package valsania.organizer.pro.data.repository

import javax.inject.Inject
import retrofit2.await
import retrofit2.awaitResponse
import valsania.organizer.pro.data.OrganizerApi
import valsania.organizer.pro.data.models.DataM
import valsania.organizer.pro.data.models.settings.ProfileSettingsM
import valsania.organizer.pro.providers.Either
import valsania.organizer.pro.providers.safeRequest

/**
 * package: valsania.organizer.pro.data.repository
 */
class ProfileRepository @Inject constructor(private val api: OrganizerApi) : Profile {

    /**
     * The failure side of the Either is typed as Exception, so callers branch on the result
     * instead of catching.
     */
    override suspend fun getUserData(): Either<Exception, DataM<ProfileSettingsM>> {
        return safeRequest { getUser() }
    }

    override suspend fun deleteProfile(): Either<Exception, Unit> {
        return safeRequest { deleteProfileById() }
    }

    override suspend fun logoutUser(): Either<Exception, Unit> {
        return safeRequest { logout() }
    }

    /**
     * api.getUser() returns a Retrofit Call, so await() suspends until the response arrives and
     * throws on a non-2xx reply. logout() also returns a Call, which awaitResponse() sends;
     * deleteProfile is called directly.
     */
    private suspend fun getUser() = api.getUser().await()

    private suspend fun deleteProfileById() = api.deleteProfile()

    private suspend fun logout() = api.logout().awaitResponse()
}

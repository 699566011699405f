/*
 * Declares a repository contract for deleting the profile, loading profile settings and logging
 * out, each returning Either with Exception on the left.
 */
package valsania.organizer.pro.data.repository

import valsania.organizer.pro.data.models.DataM
import valsania.organizer.pro.data.models.settings.ProfileSettingsM
import valsania.organizer.pro.providers.Either

interface Profile {
    suspend fun deleteProfile(): Either<Exception, Unit>
    suspend fun getUserData(): Either<Exception, DataM<ProfileSettingsM>>
    suspend fun logoutUser(): Either<Exception, Unit>
}

/*
 * Forwards avatar upload, update and delete calls to the injected OrganizerApi, wrapping each in
 * safeRequest so every method returns an Either with Exception on the left. Each method is a
 * single pass-through that keeps no state beyond the api reference.
 */
package valsania.organizer.pro.data.repository

import javax.inject.Inject
import okhttp3.MultipartBody
import valsania.organizer.pro.data.OrganizerApi
import valsania.organizer.pro.data.models.DataM
import valsania.organizer.pro.data.models.avatar.AvatarModel
import valsania.organizer.pro.data.models.avatar.AvatarRequest
import valsania.organizer.pro.data.models.avatar.ProfileAvatar
import valsania.organizer.pro.providers.Either
import valsania.organizer.pro.providers.safeRequest

class AvatarRepository @Inject constructor(private val api: OrganizerApi) : valsania.organizer.pro.data.repository.Avatar {

    /**
     * Both parts go to the api in the order image, then avatar.
     */
    override suspend fun uploadAvatar(image: MultipartBody.Part, avatar: MultipartBody.Part): Either<Exception, AvatarModel> =
        safeRequest { api.uploadAvatar(image, avatar) }

    override suspend fun uploadProfileAvatar(image: MultipartBody.Part): Either<Exception, DataM<ProfileAvatar>> =
        safeRequest { api.uploadProfileAvatar(image) }

    override suspend fun deleteProfileAvatar(): Either<Exception, Unit> =
        safeRequest { api.deleteProfileAvatar() }

    /**
     * Both lists are passed through unchanged, with no size check or reordering.
     */
    override suspend fun uploadAvatarList(
        avatar: List<AvatarRequest>,
        image: List<MultipartBody.Part>
    ): Either<Exception, List<AvatarModel>> =
        safeRequest { api.uploadAvatarList(avatar, image) }

    override suspend fun updateAvatar(eventId: Int, avatar: AvatarRequest): Either<Exception, Unit> =
        safeRequest { api.updateAvatar(eventId, avatar) }

    /**
     * Takes no id and always passes 0 to api.deleteAvatar.
     */
    override suspend fun deleteAvatar(): Either<Exception, Unit> =
        safeRequest { api.deleteAvatar(0) }
}

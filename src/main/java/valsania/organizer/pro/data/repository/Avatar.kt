/*
 * Declares avatar uploads, updates and deletions as suspend calls that return an Either with
 * Exception on the left. Uploads take OkHttp MultipartBody parts. updateAvatar instead takes an
 * AvatarRequest together with an event id.
 */
package valsania.organizer.pro.data.repository

import okhttp3.MultipartBody

import valsania.organizer.pro.data.models.DataM
import valsania.organizer.pro.data.models.avatar.AvatarModel
import valsania.organizer.pro.data.models.avatar.AvatarRequest
import valsania.organizer.pro.data.models.avatar.ProfileAvatar
import valsania.organizer.pro.providers.Either

interface Avatar {
  suspend fun uploadAvatar(
    image: MultipartBody.Part,
    avatar: MultipartBody.Part
  ): Either<Exception, AvatarModel>

  /**
   * Takes a list of AvatarRequest values and a separate list of image parts, and returns one list
   * of AvatarModel.
   */
  suspend fun uploadAvatarList(
    avatar: List<AvatarRequest>,
    image: List<MultipartBody.Part>
  ): Either<Exception, List<AvatarModel>>

  suspend fun updateAvatar(eventId: Int, avatar: AvatarRequest): Either<Exception, Unit>
  suspend fun uploadProfileAvatar(image: MultipartBody.Part): Either<Exception, DataM<ProfileAvatar>>
  /**
   * Neither delete method takes an argument, so the target must follow from context outside these
   * signatures.
   */
  suspend fun deleteProfileAvatar(): Either<Exception, Unit>
  suspend fun deleteAvatar(): Either<Exception, Unit>
}

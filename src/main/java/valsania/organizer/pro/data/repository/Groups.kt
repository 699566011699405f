/*
 * Declares the suspend operations on a user's groups and group avatars that GroupsRepository
 * implements. Every method returns an Either whose left side is typed as Exception.
 */
package valsania.organizer.pro.data.repository

import okhttp3.MultipartBody

import valsania.organizer.pro.data.models.DataM
import valsania.organizer.pro.data.models.avatar.AvatarModel
import valsania.organizer.pro.data.models.avatar.AvatarRequest
import valsania.organizer.pro.data.models.avatar.ProfileAvatar
import valsania.organizer.pro.data.models.groups.GroupBody
import valsania.organizer.pro.data.models.groups.GroupsModel
import valsania.organizer.pro.providers.Either

interface Groups {
    suspend fun getUserGroups(): Either<Exception, DataM<List<GroupsModel>>>
    suspend fun getUserGroupInfo(groupId: Int): Either<Exception, DataM<GroupsModel>>
    suspend fun updateUserGroupInfo(groupId: Int, groupBody: GroupBody): Either<Exception, Unit>
    /**
     * Upload takes a raw OkHttp multipart part and yields the new ProfileAvatar wrapped in DataM,
     * whereas updateGroupAvatar takes an AvatarRequest body and yields only Unit.
     */
    suspend fun uploadGroupAvatar(
        groupId: Int,
        avatar: MultipartBody.Part
    ): Either<Exception, DataM<ProfileAvatar>>

    suspend fun getGroupAvatar(groupId: Int, avatarId: Int): Either<Exception, AvatarModel>
    suspend fun updateGroupAvatar(
        groupId: Int,
        avatarId: Int,
        avatar: AvatarRequest
    ): Either<Exception, Unit>

    suspend fun deleteGroupAvatar(groupId: Int, avatarId: Int): Either<Exception, Unit>
}

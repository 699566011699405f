/*
 * Implements Groups by passing every call, with its arguments unchanged, to the injected
 * OrganizerApi inside safeRequest, so each result is an Either whose left side is typed as
 * Exception. The class keeps no state besides that api reference and adds no checks on ids or
 * bodies. Avatar calls identify a single avatar by both groupId and avatarId.
 */
package valsania.organizer.pro.data.repository

import javax.inject.Inject

import okhttp3.MultipartBody

import valsania.organizer.pro.data.OrganizerApi
import valsania.organizer.pro.data.models.DataM
import valsania.organizer.pro.data.models.avatar.AvatarModel
import valsania.organizer.pro.data.models.avatar.AvatarRequest
import valsania.organizer.pro.data.models.avatar.ProfileAvatar
import valsania.organizer.pro.data.models.groups.GroupBody
import valsania.organizer.pro.data.models.groups.GroupsModel
import valsania.organizer.pro.providers.Either
import valsania.organizer.pro.providers.safeRequest

class GroupsRepository @Inject constructor(private val api: OrganizerApi) :
    Groups {

    override suspend fun getUserGroups(): Either<Exception, DataM<List<GroupsModel>>> =
        safeRequest { api.getUserGroups() }

    override suspend fun getUserGroupInfo(groupId: Int): Either<Exception, DataM<GroupsModel>> =
        safeRequest { api.getUserGroupInfo(groupId) }

    override suspend fun updateUserGroupInfo(
        groupId: Int,
        groupBody: GroupBody
    ): Either<Exception, Unit> =
        safeRequest { api.updateUserGroupInfo(groupId, groupBody) }

    /**
     * The multipart part goes through exactly as the caller built it, so its field name and media
     * type must already match what OrganizerApi.uploadGroupAvatar expects.
     */
    override suspend fun uploadGroupAvatar(
        groupId: Int,
        avatar: MultipartBody.Part
    ): Either<Exception, DataM<ProfileAvatar>> =
        safeRequest { api.uploadGroupAvatar(groupId, avatar) }

    /**
     * Unlike the other reads, this result is a bare AvatarModel and is not wrapped in DataM.
     */
    override suspend fun getGroupAvatar(
        groupId: Int,
        avatarId: Int
    ): Either<Exception, AvatarModel> =
        safeRequest { api.getGroupAvatar(groupId, avatarId) }

    override suspend fun updateGroupAvatar(
        groupId: Int,
        avatarId: Int,
        avatar: AvatarRequest
    ): Either<Exception, Unit> =
        safeRequest { api.updateGroupAvatar(groupId, avatarId, avatar) }

    override suspend fun deleteGroupAvatar(
        groupId: Int,
        avatarId: Int
    ): Either<Exception, Unit> =
        safeRequest { api.deleteGroupAvatar(groupId, avatarId) }

}

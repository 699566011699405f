/*
 * Gson mapping of a stored group record, in which members arrive as nested MemberModel objects
 * instead of the plain strings that GroupBody sends.
 */
package valsania.organizer.pro.data.models.groups

import com.google.gson.annotations.SerializedName

import valsania.organizer.pro.data.models.members.MemberModel

/**
 * groupMembers is nullable, so a missing or JSON-null members_list leaves it null and callers must
 * check before iterating.
 */
data class GroupsModel(
        @SerializedName("id") val id: Int,
        @SerializedName("user_id") val userId: Int,
        @SerializedName("group_name") val groupName: String,
        @SerializedName("filter_id") val filterId: Int,
        @SerializedName("type") val type: Int,
        @SerializedName("avatar_url") val avatar_url: String,
        @SerializedName("members_list") val groupMembers: ArrayList<MemberModel>?,
        @SerializedName("is_default") val isDefault: Boolean
)

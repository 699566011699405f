/*
 * Gson request body that sends a group's filter id, name and optional member list as strings.
 */
package valsania.organizer.pro.data.models.groups

import com.google.gson.annotations.SerializedName

data class GroupBody(
        @SerializedName("filter_id") val filterId: Int,
        @SerializedName("group_name") val groupName: String,
        @SerializedName("members_list") val groupMembers: List<String>?
)

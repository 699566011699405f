/*
 * Pairs a role id with a member id under the role and member_id JSON keys.
 */
package valsania.organizer.pro.data.models.event

import com.google.gson.annotations.SerializedName

data class EventRoleRequest(
    @SerializedName("role")
    val roleId: Int,
    @SerializedName("member_id")
    val memberId: Int
)

/*
 * Gson model mapping a member's phone_number and nullable avatar_url keys.
 */
package valsania.organizer.pro.data.models.members

import com.google.gson.annotations.SerializedName

data class MemberModel(
    @SerializedName("phone_number")
    val phone: String,
    @SerializedName("avatar_url")
    val avatar: String?
)

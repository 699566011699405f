/*
 * Gson model holding an avatar as one string under the "avatar" key.
 */
package valsania.organizer.pro.data.models.avatar

import com.google.gson.annotations.SerializedName

data class ProfileAvatarModel(
        @field:SerializedName("avatar")
        val avatar: String
)

/*
 * Carries dialog text plus one contact's name, phone and optional avatar, mapped from snake_case
 * JSON keys through Gson annotations.
 */
package valsania.organizer.pro.data.models.dialog

import com.google.gson.annotations.SerializedName

data class DialogContactModel(
    @SerializedName("dialog_title") val dialogTitle: String,
    @SerializedName("dialog_message") val dialogMessage: String,
    @SerializedName("name") val name: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("avatar") val avatar: String?
)

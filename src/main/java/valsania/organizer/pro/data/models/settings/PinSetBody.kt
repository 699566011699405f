/*
 * Gson body carrying the current pin, the new pin and its confirmation under snake_case JSON keys.
 */
package valsania.organizer.pro.data.models.settings

import com.google.gson.annotations.SerializedName

data class PinSetBody(
    @SerializedName("pin_current") val currentPin: String?,
    @SerializedName("pin") val pin: String?,
    @SerializedName("pin_confirmation") val confirmPin: String?
)

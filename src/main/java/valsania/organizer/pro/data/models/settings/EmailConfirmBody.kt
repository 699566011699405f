/*
 * Gson body for an email request; isTwoStepAuth is sent under the key auth_type.
 */
package valsania.organizer.pro.data.models.settings

import com.google.gson.annotations.SerializedName

data class EmailConfirmBody(
    @SerializedName("email") val email: String?,
    @SerializedName("repeat") val repeat: Boolean?,
    @SerializedName("auth_type") val isTwoStepAuth: Boolean?
)

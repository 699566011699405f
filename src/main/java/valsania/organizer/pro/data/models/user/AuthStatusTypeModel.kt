/*
 * Holds the auth_status and auth_type JSON fields; both are nullable, so either one may be missing
 * from the payload.
 */
package valsania.organizer.pro.data.models.user

import com.google.gson.annotations.SerializedName

import valsania.organizer.pro.data.enums.AuthType

data class AuthStatusTypeModel(
  @SerializedName("auth_status") val status: Int?,
  @SerializedName("auth_type") val type: AuthType?
)

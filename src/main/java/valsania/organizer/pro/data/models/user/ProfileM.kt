/*
 * Mirrors a profile JSON object, with snake_case keys such as email_verified_at mapped to
 * camelCase properties. Every field is nullable, so any key may be missing. authType stays a raw
 * String here, while AuthStatusTypeModel reads the same key as an AuthType.
 */
package valsania.organizer.pro.data.models.user

import com.google.gson.annotations.SerializedName

class ProfileM(
  @SerializedName("id") val id: String?,
  @SerializedName("user_id") val userId: String?,
  @SerializedName("name") val name: String?,
  @SerializedName("email") val email: String?,
  @SerializedName("email_verified_at") val emailVerifiedDate: String?,
  @SerializedName("auth_type") val authType: String?,
  @SerializedName("auth_status") val authStatus: Int?,
  @SerializedName("timezone") val timezone: String?,
  @SerializedName("avatar_url") val avatarUrl: String?
)

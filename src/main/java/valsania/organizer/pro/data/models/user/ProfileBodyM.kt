/*
 * Carries a non-null name and timezone, each marked for Gson under the same JSON key.
 */
package valsania.organizer.pro.data.models.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProfileBodyM(
  @Expose @SerializedName("name") var name: String,
  @Expose @SerializedName("timezone") var timezone: String
)

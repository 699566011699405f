/*
 * Wraps a ProfileM so that Gson writes it nested under a profile key.
 */
package valsania.organizer.pro.data.models.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProfileUpdateBodyM(
  @Expose @SerializedName("profile") var profile: ProfileM
)

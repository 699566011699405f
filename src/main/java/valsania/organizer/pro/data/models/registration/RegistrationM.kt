/*
 * Gson model pairing a token string with a ProfileSettingsM read from the data key.
 */
package valsania.organizer.pro.data.models.registration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import valsania.organizer.pro.data.models.settings.ProfileSettingsM

/**
 * Both properties are var, so callers can reassign them.
 */
data class RegistrationM(
    @SerializedName("token")
    @Expose
    var token: String,
    @SerializedName("data")
    @Expose
    var user: ProfileSettingsM
)

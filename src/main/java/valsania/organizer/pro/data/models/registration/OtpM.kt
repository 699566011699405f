/*
 * Gson model holding an optional phone and device_id.
 */
package valsania.organizer.pro.data.models.registration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both default to null, so OtpM() builds an empty instance.
 */
data class OtpM constructor(
    @SerializedName("phone")
    @Expose
    private val phone: String? = null,
    @SerializedName("device_id")
    @Expose
    private val deviceId: String? = null
)

/*
 * Gson model pairing a phone with otp, verification_code and a nullable fcm_token.
 */
package valsania.organizer.pro.data.models.registration

import com.google.gson.annotations.SerializedName

/**
 * Private fields stay reachable to Gson, which reads them by reflection.
 */
data class LoginM(
    @SerializedName("phone") private val phone: String,
    @SerializedName("otp") private val otp: String,
    @SerializedName("verification_code") private val verification_code: String,
    @SerializedName("fcm_token") private val fcm_token: String?
)

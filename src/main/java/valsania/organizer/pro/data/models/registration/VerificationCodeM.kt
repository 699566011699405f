package valsania.organizer.pro.data.models.registration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * If the JSON lacks the key, Gson can still leave this non-null property null.
 */
data class VerificationCodeM constructor(
    @SerializedName("verification_code")
    @Expose
    val verificationCode: String
)

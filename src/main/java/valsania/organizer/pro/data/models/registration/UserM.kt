/*
 * Gson model of a user record whose id and created/updated timestamps stay raw strings.
 */
package valsania.organizer.pro.data.models.registration

import com.google.gson.annotations.SerializedName

data class UserM(
    @SerializedName("phone_number")
    var phoneNumber: String,
    @SerializedName("device_id")
    var device_id: String,
    @SerializedName("updated_at")
    var updatedAt: String,
    @SerializedName("created_at")
    var createdAt: String,
    @SerializedName("id")
    var id: String
)

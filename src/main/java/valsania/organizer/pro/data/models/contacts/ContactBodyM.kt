/*
 * JSON payload for one contact; Gson maps each property to its snake_case key. Every field is
 * nullable, so the object can be built with any subset of values. Extra numbers go as a list of
 * AdditionalNumberModel under additional_numbers.
 */
package valsania.organizer.pro.data.models.contacts

import com.google.gson.annotations.SerializedName

data class ContactBodyM(
    @SerializedName("group_id") val groupId: Int?,
    @SerializedName("phone_number") val phoneNumber: String?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("raw_id") val rawId: Int?,
    @SerializedName("avatar_url") val avatarUrl: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("middle_name") val middleName: String?,
    @SerializedName("additional_numbers") val phoneNumbersExtra: ArrayList<AdditionalNumberModel>?
)

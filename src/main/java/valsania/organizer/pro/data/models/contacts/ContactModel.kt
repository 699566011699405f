/*
 * One contact as Gson reads it from JSON, keyed by a non-null Long id. toContacts in
 * ContactModelKt turns it into the Contacts database entity.
 */
package valsania.organizer.pro.data.models.contacts

import com.google.gson.annotations.SerializedName

/**
 * Unlike ContactBodyM, it adds id, user_id and is_registered, and its additional_numbers list is
 * declared non-nullable.
 */
data class ContactModel(
    @SerializedName("id") val id: Long,
    @SerializedName("group_id") val groupId: Int?,
    @SerializedName("raw_id") val rawId: Int?,
    @SerializedName("user_id") val userId: Int?,
    @SerializedName("phone_number") val phoneNumber: String?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("avatar_url") val avatarUrl: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("additional_numbers") val phoneExtras: ArrayList<AdditionalNumberModel>,
    @SerializedName("middle_name") val middleName: String?,
    @SerializedName("is_registered") val isRegistered: Boolean?
)

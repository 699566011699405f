/*
 * JSON payload that pairs a group_id with a contact_ids list of GroupIdModel objects, each holding
 * one Long id.
 */
package valsania.organizer.pro.data.models.contacts

import com.google.gson.annotations.SerializedName

data class ContactsGroupBodyM(
    @SerializedName("group_id") val groupId: Int?,
    @SerializedName("contact_ids") val phoneNumbersExtra: List<GroupIdModel>?
)

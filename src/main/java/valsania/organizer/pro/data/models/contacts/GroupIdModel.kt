/*
 * Holds one Long id under the JSON key id, as used in the contact_ids list of ContactsGroupBodyM.
 */
package valsania.organizer.pro.data.models.contacts

import com.google.gson.annotations.SerializedName

data class GroupIdModel(
    @SerializedName("id") val id: Long
)

/*
 * Gson wrapper for a JSON object whose data array holds ContactModel entries.
 */
package valsania.organizer.pro.data.models.contacts

import com.google.gson.annotations.SerializedName

data class ContactListModel(
    @SerializedName("data") val data: List<ContactModel>
)

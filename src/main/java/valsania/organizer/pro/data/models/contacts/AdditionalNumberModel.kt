/*
 * Holds one extra phone number, read and written by Gson under the JSON key number.
 */
package valsania.organizer.pro.data.models.contacts

import com.google.gson.annotations.SerializedName

data class AdditionalNumberModel(
    @SerializedName("number") val number: String
)

/*
 * Carries two string lists that Gson maps to the participants phone and group JSON keys.
 */
package valsania.organizer.pro.data.models.event

import com.google.gson.annotations.SerializedName

data class EventMembers(
    @SerializedName("participants_phone_list")
    val pPhones: List<String>,
    @SerializedName("participants_group_list")
    val pGroups: List<String>
)

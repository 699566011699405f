/*
 * Gson filter payload with no id or user_id, linked to an optional contact group or event.
 */
package valsania.organizer.pro.data.models.filter

import com.google.gson.annotations.SerializedName

data class FilterData(
    @SerializedName("contact_group_id") val groupId : Int?,
    @SerializedName("event_id") val eventId: Int?,
    @SerializedName("type") val type : Int = 0,
    @SerializedName("name") val filterName : String?,
    @SerializedName("period") val period: FilterModelData? = null,
    @SerializedName("can_call") val canCall: Boolean = false
)

/*
 * Gson model of a stored filter with id and owner user_id, plus name, group, event, type, period
 * and call flag.
 */
package valsania.organizer.pro.data.models.filter

import com.google.gson.annotations.SerializedName

/**
 * A plain class, not a data class, so equality is by identity and no copy or component functions
 * are generated.
 */
class FilterModel (
    @SerializedName("id") val id : Int,
    @SerializedName("user_id") val userId : Int,
    @SerializedName("name") val filterName : String?,
    @SerializedName("contact_group_id") val groupId : Int?,
    @SerializedName("event_id") val eventId: Int?,
    @SerializedName("type") val type : Int,
    @SerializedName("period") val period: FilterModelData? = null,
    @SerializedName("can_call") val canCall: Boolean
)

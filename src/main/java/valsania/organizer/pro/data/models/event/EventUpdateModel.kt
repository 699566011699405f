/*
 * Carries the editable event fields for Gson, a subset of EventModel without its ids, author,
 * avatar or member list.
 */
package valsania.organizer.pro.data.models.event

import com.google.gson.annotations.SerializedName

/**
 * Name and start time are declared non-null, while the other fields may be null.
 */
data class EventUpdateModel(
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("time_start")
    val startTime: String,
    @SerializedName("time_end")
    val endTime: String?,
    @SerializedName("frequency")
    val frequency: EventFrequencyModel?,
    @SerializedName("filter_id")
    val filterId: Int?,
    @SerializedName("setting_notifications")
    val notificationSettings: EventNotifications?
)

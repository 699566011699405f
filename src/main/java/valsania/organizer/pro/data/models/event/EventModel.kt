/*
 * Mirrors an event record for Gson, with each property bound by its SerializedName to a snake_case
 * JSON key.
 */
package valsania.organizer.pro.data.models.event

import com.google.gson.annotations.SerializedName

/**
 * Id, author, role, name and start time are declared non-null. Description, end time, frequency,
 * filter, avatar, notification settings and the member list are nullable, so callers must handle
 * their absence.
 */
data class EventModel(
    @SerializedName("id")
    val eventId: Int,
    @SerializedName("author_id")
    val eventAuthorId: Int,
    @SerializedName("role_id")
    val roleId: Int,
    @SerializedName("name")
    val eventName: String,
    @SerializedName("description")
    val eventDescription: String?,
    @SerializedName("time_start")
    val eventStartTime: String,
    @SerializedName("time_end")
    val eventEndTime: String?,
    @SerializedName("frequency")
    val eventFrequency: EventFrequencyModel?,
    @SerializedName("filter_id")
    val eventFilterId: Int?,
    @SerializedName("avatar_url")
    val eventAvatar: String?,
    @SerializedName("setting_notifications")
    val notificationSettings: EventNotifications?,
    @SerializedName("members_list")
    val eventMembers: List<EventMember>?
)

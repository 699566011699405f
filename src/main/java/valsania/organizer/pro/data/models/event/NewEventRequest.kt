/*
 * Immutable payload for creating an event; unlike NewEventModel it holds author_id as an Int, a
 * nullable fileId instead of an avatar string, and optional notification settings.
 */
package valsania.organizer.pro.data.models.event

data class NewEventRequest(
    val author_id: Int,
    val name: String,
    val description: String?,
    val time_start: String,
    val time_end: String?,
    val frequency: EventFrequencyModel?,
    val filter_id: Int?,

    val members_list: List<String>?,
    val groups_list: List<Int>?,

    val fileId: Long?,
    val setting_notifications: EventNotifications?
)

/*
 * Immutable holder for a new event's fields; only author, name and start time are non-null, and
 * every other field may be null.
 */
package valsania.organizer.pro.data.models.event

data class NewEventModel(
    val authorId: Long,
    val name: String,
    val description: String?,
    val time_start: String,
    val time_end: String?,
    val frequency: EventFrequencyModel?,
    val filter_id: Int?,

    val avatar: String?,

    val members: List<String>?,
    val groups: List<Int>?,
)

/*
 * Holds an event's participant list packed into a single string.
 */
package valsania.organizer.pro.db.entity

data class EventParticipants(
    val membersList: String
)

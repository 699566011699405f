/*
 * Carries one invitation that ties an event to a sender and a recipient.
 */
package valsania.organizer.pro.db.entity

/**
 * Only the two event time strings are non-null, so both must be supplied on construction.
 */
data class JournalInvitations(
    val invitationId: Int?,
    val eventId: Int?,
    val eventName: String?,
    val eventAvatar: String?,
    val senderId: Int?,
    val senderName: String?,
    val senderPhoneNumber: String?,
    val recipientId: Int?,
    val recipientPhoneNumber: String?,
    val eventStartTime: String,
    val eventEndTime: String,
    val status: Int?,
    val isDelivered: Boolean?,
)

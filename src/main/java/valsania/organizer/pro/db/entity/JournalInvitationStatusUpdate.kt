/*
 * Pairs an invitation identifier with an integer status, and both may be null.
 */
package valsania.organizer.pro.db.entity

data class JournalInvitationStatusUpdate(

    val invitationId: Int?,

    val status: Int?
)

/*
 * Describes one person's place in an event or group, with contact details and a role.
 */
package valsania.organizer.pro.db.entity

data class Participants(
    val groupId: Int?,
    val eventId: Int?,
    val userId: Long?,
    val userRawId: Long?,
    val phoneNumber: String?,
    val fullName: String?,
    val avatar: String?,
    val eventRole: String?,
)

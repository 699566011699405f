package valsania.organizer.pro.db.entity

import java.util.Date
import valsania.organizer.pro.data.enums.journal.invitations.InvitationType

/**
 * Only id has a default, 0. The other fields are nullable but must still be passed, even as null.
 * Equality compares every field, id included.
 */
data class EventInvitations(
    val id: Int = 0,      // id приглашения
    val invitationDate: Date?,                          // дата отправки приглашения
    val invitationCreatorId: String?,                   // id создателя приглашения
    val invitationReceiverId: String?,                  // id получателя приглашения
    val invitationStatus: InvitationType?,              // статус приглашения
    val isRead: Boolean?                                // просмотрено ли приглашение
)

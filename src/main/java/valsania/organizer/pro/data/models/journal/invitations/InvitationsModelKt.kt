/*
 * Turns an invitation received from the server into the JournalInvitations database entity by
 * passing its fields one by one as named arguments.
 */
@file:JvmName("InvitationsModelKt")

package valsania.organizer.pro.data.models.journal.invitations

import valsania.organizer.pro.db.entity.JournalInvitations

/**
 * id becomes invitationId, and role is the only InvitationsModel field not passed on.
 */
fun InvitationsModel.toJournalInvitations() = JournalInvitations(invitationId = id, eventId = eventId, senderId = senderId, senderName = senderName,
        senderPhoneNumber = senderPhoneNumber, recipientId = recipientId, recipientPhoneNumber = recipientPhoneNumber,
        eventName = eventName, eventAvatar = eventAvatar, status = status, isDelivered = isDelivered, eventEndTime = eventEndTime,
        eventStartTime = eventStartTime)

/*
 * Sealed row model for the invitation list, one case wrapping a JournalInvitations entity.
 */
package valsania.organizer.pro.data.adapters

import valsania.organizer.pro.db.entity.JournalInvitations

sealed class ListInvitationsElement {
    data class InvitationItem(val invitation: JournalInvitations) : ListInvitationsElement()
}

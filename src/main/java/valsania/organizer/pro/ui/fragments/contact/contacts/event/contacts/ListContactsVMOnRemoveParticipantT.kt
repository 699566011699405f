/*
 * Launches the removal of one participant in the receiver scope and returns at once, without
 * waiting for the delete.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import valsania.organizer.pro.db.entity.Participants

fun CoroutineScope.onRemoveParticipantT(vm: ListContactsVM, participant: Participants) {
    launch { vm.dbRepository.removeParticipant(participant) }
}

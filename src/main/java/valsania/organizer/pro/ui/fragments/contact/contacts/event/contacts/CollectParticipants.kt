/*
 * Mirrors the participants of the group groupId into _participantsByGroup, suspending the caller
 * until the repository flow completes.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts

import kotlinx.coroutines.flow.collect

internal suspend inline fun ListContactsVM.collectParticipants(groupId: Int) {
    dbRepository.watchParticipantsByGroup(groupId).collect {
        _participantsByGroup.value = it
    }
}

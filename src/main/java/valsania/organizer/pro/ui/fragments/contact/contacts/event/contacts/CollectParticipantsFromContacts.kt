/*
 * Mirrors the contacts belonging to group groupId into _contactsByGroup, suspending the caller
 * until the repository flow completes.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts

import kotlinx.coroutines.flow.collect

internal suspend inline fun ListContactsVM.collectParticipantsFromContacts(groupId: Int) {
    dbRepository.watchContactsByGroup(groupId).collect {
        _contactsByGroup.value = it
    }
}

/*
 * Copies each emission of the event-participant flow into _eventParticipants, suspending the
 * calling coroutine until that flow completes.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts

import kotlinx.coroutines.flow.collect

internal suspend inline fun ListContactsVM.collectEventParticipants() {
    dbRepository.watchEventParticipants().collect {
        _eventParticipants.value = it
    }
}

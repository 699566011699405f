/*
 * Writes each participant count for group groupId into _count, suspending the calling coroutine
 * until the repository flow completes.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts

import kotlinx.coroutines.flow.collect

internal suspend inline fun ListContactsVM.collectParticipantsCount(groupId: Int) {
    dbRepository.watchParticipantsCount(groupId).collect {
        _count.value = it
    }
}

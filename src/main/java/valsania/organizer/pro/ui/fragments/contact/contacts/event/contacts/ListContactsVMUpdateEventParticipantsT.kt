/*
 * Saves EventParticipants rows built from the member strings, then posts the error to errors or
 * moves the list state to ListContactsEventFinished.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import valsania.organizer.pro.db.entity.EventParticipants
import valsania.organizer.pro.providers.Left
import valsania.organizer.pro.providers.Right

fun ListContactsVM.updateEventParticipantsT(members: List<String>) {
    GlobalScope.launch(Dispatchers.Main) {
        // On the main thread counter counts saves in flight, so two overlapping calls post 1, then
        // 2, and 0 only after both end.
        ++counter
        progress.postValue(counter)
        val list = members.map { EventParticipants(it) }
        when (val r = dbRepository.updateEventParticipants(list)) {
            is Left -> errors.postValue(r.value)
            is Right -> {
                _listContactState.value = ListContactsState.ListContactsEventFinished
            }
        }
        --counter
        progress.postValue(counter)
    }
}

/*
 * Maps the watched contacts to Participants rows carrying the current group and event ids, saves
 * them, and sets AddContactFinished or posts the error.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import valsania.organizer.pro.db.entity.Participants
import valsania.organizer.pro.providers.Left
import valsania.organizer.pro.providers.Right

fun ListContactsVM.updateParticipantsT() {
    GlobalScope.launch(Dispatchers.Main) {
        // counter counts saves in flight, so progress returns to 0 only when every overlapping
        // save ends.
        ++counter
        progress.postValue(counter)
        // Each row reads the group and event ids while the list is built, so later changes do not
        // affect it.
        val list = watchParticipants.value.map {
            Participants(
                watchGroupId.value,
                watchEventId.value,
                it.userId,
                null,
                it.phoneNumber,
                it.fullName,
                it.photo,
                null
            )
        }
        when (val r = dbRepository.updateParticipants(list)) {
            is Left -> errors.postValue(r.value)
            is Right -> {
                _addContactState.value = AddContactState.AddContactFinished
            }
        }
        --counter
        progress.postValue(counter)
    }
}

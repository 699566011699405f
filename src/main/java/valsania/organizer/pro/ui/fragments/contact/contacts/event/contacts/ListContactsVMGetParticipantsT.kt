/*
 * Copies every emission of the chosen repository participant flow into _participantsT.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts

suspend fun ListContactsVM.getParticipantsT() {
    // Event ids of zero or more pick the per-event flow; negative ids use watchParticipants.
    if (watchEventId.value >= 0) {
        dbRepository.watchParticipantsByEvent(watchEventId.value).collect {
            _participantsT.value = it
        }
    } else {
        dbRepository.watchParticipants().collect {
            _participantsT.value = it
        }
    }
}

package valsania.organizer.pro.ui.fragments.contact.contacts.event

import kotlinx.coroutines.flow.collect

/**
 * This suspends until the flow completes or the calling coroutine is cancelled.
 */
internal suspend fun NewEventFragment.collectListParticipants() {
    // the emitted lists are not used here
    createEventVM.listParticipants.collect { }
}

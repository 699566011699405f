/*
 * Redraws the fragment's contacts list with each participants value the view model emits.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts

import kotlinx.coroutines.flow.collect

class ParticipantsCollector(private val scope: SetupObserverScope) {

    suspend operator fun invoke() {
        // collect suspends the calling coroutine until this flow completes.
        scope.fragment.listContactsVM.watchParticipantsT
                .collect { scope.fragment.renderContactsList(it) }
    }
}

/*
 * Hands each list-contacts state from the view model to the fragment's state handler.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts

import kotlinx.coroutines.flow.collect

class ListContactsStateCollector(private val scope: SetupObserverScope) {

    suspend operator fun invoke() {
        // collect suspends this coroutine until the flow ends.
        scope.fragment.listContactsVM.listContactsState
                .collect { scope.fragment.onListContactState(it) }
    }
}

/*
 * Passes each removed-ids value from the view model to the fragment's removeFromGroup.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts

import kotlinx.coroutines.flow.collect

class RemovedIdsCollector(private val scope: SetupObserverScope) {

    suspend operator fun invoke() {
        // collect suspends the calling coroutine until this flow completes.
        scope.fragment.listContactsVM.watchRemovedIds
                .collect { scope.fragment.removeFromGroup(it) }
    }
}

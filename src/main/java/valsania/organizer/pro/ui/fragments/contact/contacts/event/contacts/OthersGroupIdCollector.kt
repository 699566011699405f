/*
 * Mirrors the view model's othersGroupId flow into the fragment's othersGroupId field.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts

import kotlinx.coroutines.flow.collect

class OthersGroupIdCollector(private val scope: SetupObserverScope) {

    suspend operator fun invoke() {
        // Each new emission replaces the previous value; collection suspends until the flow ends.
        scope.fragment.listContactsVM.othersGroupId
                .collect { scope.fragment.othersGroupId = it }
    }
}

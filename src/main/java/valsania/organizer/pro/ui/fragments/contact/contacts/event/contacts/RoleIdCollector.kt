/*
 * Notifies the fragment of every role id the view model emits.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts

import kotlinx.coroutines.flow.collect

class RoleIdCollector(private val scope: SetupObserverScope) {

    suspend operator fun invoke() {
        // collect suspends the calling coroutine until this flow completes.
        scope.fragment.listContactsVM.watchRoleId
                .collect { scope.fragment.onChangeRoleId(it) }
    }
}

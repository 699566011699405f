/*
 * Starts every observation the list fragment needs in one step. Each view-model observer and the
 * database state stream runs in its own child coroutine of lifecycleScope.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

// Объединение всех обсерверов

 internal fun ListContactsFragment.setupObserverBlock() {
    // Separate launch blocks let the suspending observers run side by side, because in a single
    // coroutine a collection that never completes would stop every later one from starting. All of
    // them are cancelled together with lifecycleScope.
    lifecycleScope.launch {
        launch {
            listContactsVM.apply { observeParticipants() }
        }
        launch {
            listContactsVM.apply { observeContactsByGroup() }
        }
        launch {
            listContactsVM.apply { observeListContactsState() }
        }
        launch {
            listContactsVM.apply { observeRemovedIds() }
        }
        launch {
            listContactsVM.apply { observeMemberId() }
        }
        launch {
            listContactsVM.apply { observeRoleId() }
        }
        launch {
            listContactsVM.apply { observeOthersGroupId() }
        }
        launch {
            stateListContactsVM.watchDBState.collect {
                onDropStateListener(it)
            }
        }
    }
}

package valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

// Объединение всех обсерверов

 internal fun ListContactsFragment.setupObserverBlock() {
    // Each part gets its own child coroutine so that a collect that suspends cannot hold up the
    // others. All are cancelled together with the fragment's lifecycleScope.
    lifecycleScope.launch {
        launch {
            listContactsVM.apply { setupObserverPart1() }
        }
        launch {
            listContactsVM.apply { setupObserverPart2() }
        }
        launch {
            listContactsVM.apply { setupObserverPart3() }
        }
        launch {
            listContactsVM.apply { setupObserverPart4() }
        }
        launch {
            listContactsVM.apply { setupObserverPart5() }
        }
        launch {
            listContactsVM.apply { setupObserverPart6() }
        }
        launch {
            listContactsVM.apply { setupObserverPart7() }
        }
        launch {
            stateListContactsVM.watchDBState.collect {
                onDropStateListener(it)
            }
        }
    }
}

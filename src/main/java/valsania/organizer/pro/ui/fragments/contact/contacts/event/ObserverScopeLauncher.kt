package valsania.organizer.pro.ui.fragments.contact.contacts.event

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ObserverScopeLauncher(private val fragment: NewEventFragment) {
    /**
     * Each observer gets its own child coroutine, so one suspended collection never blocks the
     * others.
     */
    fun CoroutineScope.launchObservers() {
        launch { ObserverBody1(fragment) }
        launch { ObserverBody2(fragment) }
        launch { ObserverBody3(fragment) }
        launch { ObserverBody4(fragment) }
        launch { ObserverWatchFilterCollector(fragment).watch() }
    }
}

/*
 * Launches five fragment observers as sibling coroutines in one scope, so each collect suspends on
 * its own and all are cancelled together with that scope.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ObserverScopeLauncher(private val fragment: NewEventFragment) {
    fun CoroutineScope.launchObservers() {
        launch { fragment.collectCreateEventState() }
        launch { fragment.collectListParticipants() }
        launch { fragment.collectSaveButtonState() }
        launch { fragment.collectWatchNavStateEvent() }
        launch { ObserverWatchFilterCollector(fragment).watch() }
    }
}

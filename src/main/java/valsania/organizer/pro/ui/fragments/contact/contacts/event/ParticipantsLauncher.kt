/*
 * Runs a participants watcher in a new child coroutine of the given scope, so the caller returns
 * at once and cancelling the scope stops the watch.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import valsania.organizer.pro.databinding.ContainerParticipantsBinding

internal class ParticipantsLauncher(
    private val fragment: NewEventFragment,
    private val pBind: ContainerParticipantsBinding
) {
    fun CoroutineScope.launchParticipants() {
        launch { ParticipantsWatcher(fragment, pBind).watch() }
    }
}

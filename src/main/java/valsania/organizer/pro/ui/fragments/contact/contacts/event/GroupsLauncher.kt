/*
 * Starts a groups watcher in a new child coroutine of the given scope, so its suspending collect
 * neither blocks the caller nor outlives the scope.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import valsania.organizer.pro.databinding.ContainerGroupsBinding

internal class GroupsLauncher(
    private val fragment: NewEventFragment,
    private val cBind: ContainerGroupsBinding
) {
    fun CoroutineScope.launchGroups() {
        launch { GroupsWatcher(fragment, cBind).watch() }
    }
}

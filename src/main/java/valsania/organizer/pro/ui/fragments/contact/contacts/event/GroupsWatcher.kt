/*
 * Collects the view model's event-groups flow into a groups collector, suspending until that flow
 * completes or the coroutine is cancelled.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import valsania.organizer.pro.databinding.ContainerGroupsBinding

internal class GroupsWatcher(
    private val fragment: NewEventFragment,
    private val cBind: ContainerGroupsBinding
) {
    suspend fun watch() {
        fragment.eventGCVM.watchEventGroups.collect(GroupsCollector(fragment, cBind))
    }
}

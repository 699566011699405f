/*
 * Forwards each list of event groups that a flow emits to the fragment, which renders it into the
 * groups container binding.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import kotlinx.coroutines.flow.FlowCollector
import valsania.organizer.pro.databinding.ContainerGroupsBinding
import valsania.organizer.pro.db.entity.EventGroups

internal class GroupsCollector(
    private val fragment: NewEventFragment,
    private val cBind: ContainerGroupsBinding
) : FlowCollector<List<EventGroups>> {
    override suspend fun emit(value: List<EventGroups>) {
        fragment.getGroups(cBind, value)
    }
}

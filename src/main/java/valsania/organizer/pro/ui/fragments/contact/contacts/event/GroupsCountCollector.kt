package valsania.organizer.pro.ui.fragments.contact.contacts.event

import kotlinx.coroutines.flow.FlowCollector
import valsania.organizer.pro.databinding.ContainerGroupsBinding

/**
 * Renders the number of groups; a missing list is passed on as null.
 */
internal class GroupsCountCollector(
    private val fragment: NewEventFragment,
    private val cBind: ContainerGroupsBinding
) : FlowCollector<List<*>?> {
    /**
     * A list of three items renders 3, and a null list renders null rather than 0.
     */
    override suspend fun emit(value: List<*>?) {
        fragment.renderGroupsCount(cBind, value?.size)
    }
}

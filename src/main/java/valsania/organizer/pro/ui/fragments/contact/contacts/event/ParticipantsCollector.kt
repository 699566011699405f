/*
 * Passes each list of event participants that a flow emits to the fragment's getMembers, together
 * with the participants container binding it works on.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import kotlinx.coroutines.flow.FlowCollector
import valsania.organizer.pro.databinding.ContainerParticipantsBinding
import valsania.organizer.pro.db.entity.EventParticipants

internal class ParticipantsCollector(
    private val fragment: NewEventFragment,
    private val pBind: ContainerParticipantsBinding
) : FlowCollector<List<EventParticipants>> {
    override suspend fun emit(value: List<EventParticipants>) {
        fragment.getMembers(pBind, value)
    }
}

/*
 * Collects the view model's event-participants flow into a participants collector; the call
 * suspends until that flow completes or is cancelled.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import valsania.organizer.pro.databinding.ContainerParticipantsBinding

internal class ParticipantsWatcher(
    private val fragment: NewEventFragment,
    private val pBind: ContainerParticipantsBinding
) {
    suspend fun watch() {
        fragment.eventGCVM.watchEventParticipants.collect(ParticipantsCollector(fragment, pBind))
    }
}

/*
 * Copies each participant list emitted by watchParticipantsByGroup into the fragment's
 * listParticipants, suspending while the flow keeps emitting.
 */
package valsania.organizer.pro.ui.fragments.contact.groups.edit

import kotlinx.coroutines.flow.collect

class ParticipantsByGroupCollector(private val owner: GroupEditSetupScope) {
	suspend operator fun invoke() {
		owner.fragment.listContactsVM.watchParticipantsByGroup.collect { p ->
			owner.fragment.listParticipants = emptyList()
			owner.fragment.listParticipants = p
		}
	}
}

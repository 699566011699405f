/*
 * Sends each watchParticipantsCount value to renderParticipantsSize with the owner's pBind.
 */
package valsania.organizer.pro.ui.fragments.contact.groups.edit

import kotlinx.coroutines.flow.collect

class ParticipantsCountCollector(private val owner: GroupEditSetupScope) {
	/**
	 * Suspends until that flow completes.
	 */
	suspend operator fun invoke() {
		owner.fragment.listContactsVM.watchParticipantsCount.collect { size ->
			owner.fragment.renderParticipantsSize(owner.pBind, size)
		}
	}
}

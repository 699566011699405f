package valsania.organizer.pro.ui.fragments.contact.groups.edit

import kotlinx.coroutines.flow.collect

class GroupEditFragmentSetupUi6Part3(private val owner: GroupEditFragmentSetupUi6) {
	suspend operator fun invoke() {
		// Never returns while the flow keeps emitting; run it in its own coroutine.
		owner.fragment.listContactsVM.watchParticipantsCount.collect { size ->
			owner.fragment.renderParticipantsSize(owner.pBind, size)
		}
	}
}

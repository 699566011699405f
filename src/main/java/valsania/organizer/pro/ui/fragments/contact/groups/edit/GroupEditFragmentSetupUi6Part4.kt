package valsania.organizer.pro.ui.fragments.contact.groups.edit

import kotlinx.coroutines.flow.collect

class GroupEditFragmentSetupUi6Part4(private val owner: GroupEditFragmentSetupUi6) {
	suspend operator fun invoke() {
		owner.fragment.listContactsVM.watchParticipantsByGroup.collect { p ->
			owner.fragment.listParticipants = emptyList()
			owner.fragment.listParticipants = p
		}
	}
}

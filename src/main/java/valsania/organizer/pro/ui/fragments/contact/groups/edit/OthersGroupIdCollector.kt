/*
 * Feeds each othersGroupId value into showGroupEditField with the owner's binding.
 */
package valsania.organizer.pro.ui.fragments.contact.groups.edit

import kotlinx.coroutines.flow.collect

class OthersGroupIdCollector(private val owner: GroupEditSetupScope) {
	/**
	 * Suspends until the flow ends or the coroutine is cancelled.
	 */
	suspend operator fun invoke() {
		owner.fragment.listContactsVM.othersGroupId.collect { group ->
			owner.fragment.showGroupEditField(owner.binding, group)
		}
	}
}

/*
 * Renders each photoUri value into the owner's bindingImage through renderProfilePhoto.
 */
package valsania.organizer.pro.ui.fragments.contact.groups.edit

import kotlinx.coroutines.flow.collect

class PhotoUriCollector(private val owner: GroupEditSetupScope) {
	/**
	 * Suspends until the flow completes.
	 */
	suspend operator fun invoke() {
		owner.fragment.groupEditViewModel.photoUri.collect { value ->
			owner.fragment.renderProfilePhoto(owner.bindingImage, value)
		}
	}
}

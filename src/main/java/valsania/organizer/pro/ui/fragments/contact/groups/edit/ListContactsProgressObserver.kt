/*
 * Observer that drives the group screen's progress bar from a stream of Int values.
 */
package valsania.organizer.pro.ui.fragments.contact.groups.edit

import androidx.lifecycle.Observer

import valsania.organizer.pro.databinding.ContainerHeaderBlockBinding
import valsania.organizer.pro.databinding.FragmentGroupBinding
import valsania.organizer.pro.providers.extensions.showProgressBar

class ListContactsProgressObserver<T>(
	private val binding: FragmentGroupBinding,
	private val fragment: GroupEditFragment,
	private val bindingHB: ContainerHeaderBlockBinding
) : Observer<Int> {
	override fun onChanged(it: Int) {
		// Each call forwards its Int unmapped to showProgressBar, even when the value repeats.
		binding.progressBar.showProgressBar(it)
	}
}

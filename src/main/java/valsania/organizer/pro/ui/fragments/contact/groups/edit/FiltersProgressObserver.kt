/*
 * Observer that hands every Int it receives to the group screen's progress bar, unmodified.
 */
package valsania.organizer.pro.ui.fragments.contact.groups.edit

import androidx.lifecycle.Observer

import valsania.organizer.pro.databinding.ContainerHeaderBlockBinding
import valsania.organizer.pro.databinding.FragmentGroupBinding
import valsania.organizer.pro.providers.extensions.showProgressBar

class FiltersProgressObserver<T>(
	private val binding: FragmentGroupBinding,
	private val fragment: GroupEditFragment,
	private val bindingHB: ContainerHeaderBlockBinding
) : Observer<Int> {
	override fun onChanged(it: Int) {
		// The Int goes through as-is, with no range check or mapping.
		binding.progressBar.showProgressBar(it)
	}
}

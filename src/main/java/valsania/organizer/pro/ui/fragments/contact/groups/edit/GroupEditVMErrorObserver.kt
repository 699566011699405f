/*
 * Shows each Exception this observer receives as a toast on the group screen's root view.
 */
package valsania.organizer.pro.ui.fragments.contact.groups.edit

import androidx.lifecycle.Observer

import valsania.organizer.pro.databinding.ContainerHeaderBlockBinding
import valsania.organizer.pro.databinding.FragmentGroupBinding
import valsania.organizer.pro.providers.extensions.showToast

class GroupEditVMErrorObserver<T>(
	private val binding: FragmentGroupBinding,
	private val fragment: GroupEditFragment,
	private val bindingHB: ContainerHeaderBlockBinding
) : Observer<Exception> {
	override fun onChanged(it: Exception) {
		// The toast text is toString(), by default the class name plus any message.
		binding.root.showToast(it.toString())
	}
}

/*
 * Turns every Exception this Observer receives into a toast raised from the FragmentGroupBinding
 * root view.
 */
package valsania.organizer.pro.ui.fragments.contact.groups.edit

import androidx.lifecycle.Observer

import valsania.organizer.pro.databinding.ContainerHeaderBlockBinding
import valsania.organizer.pro.databinding.FragmentGroupBinding
import valsania.organizer.pro.providers.extensions.showToast

class ListContactsErrorObserver<T>(
	private val binding: FragmentGroupBinding,
	private val fragment: GroupEditFragment,
	private val bindingHB: ContainerHeaderBlockBinding
) : Observer<Exception> {
	/**
	 * Uses toString(), which prefixes the message with the exception's class name.
	 */
	override fun onChanged(it: Exception) {
		// Called once per dispatched Exception; with no message, toString gives just the class
		// name, so the toast still has text.
		binding.root.showToast(it.toString())
	}
}

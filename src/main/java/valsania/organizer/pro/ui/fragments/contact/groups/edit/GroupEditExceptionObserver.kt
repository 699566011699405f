/*
 * Observes exceptions and shows each one as a toast on the group fragment's root view.
 */
package valsania.organizer.pro.ui.fragments.contact.groups.edit

import androidx.lifecycle.Observer

import valsania.organizer.pro.databinding.ContainerHeaderBlockBinding
import valsania.organizer.pro.databinding.FragmentGroupBinding
import valsania.organizer.pro.providers.extensions.showToast

internal class GroupEditExceptionObserver<T>(
    private val binding: FragmentGroupBinding,
    private val fragment: GroupEditFragment,
    private val headerBinding: ContainerHeaderBlockBinding
) : Observer<Exception> {

    override fun onChanged(exception: Exception) {
        // toString() gives the exception's class name followed by its message, not just the
        // message text.
        showToast(binding.root, exception.toString())
    }
}

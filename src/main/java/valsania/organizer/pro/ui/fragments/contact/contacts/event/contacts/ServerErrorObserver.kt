/*
 * Observer that hands each received exception to the processingServerError extension, passing it
 * the activity that hosts the fragment.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts

import androidx.lifecycle.Observer

import valsania.organizer.pro.databinding.ContainerHeaderBlockBinding
import valsania.organizer.pro.databinding.FragmentCommonListBinding
import valsania.organizer.pro.databinding.SearchViewBarBinding
import valsania.organizer.pro.providers.extensions.processingServerError

 internal class ServerErrorObserver<T: Any?>(
    private val listBinding: FragmentCommonListBinding,
    private val fragment: ListContactsFragment,
    private val bindSearch: SearchViewBarBinding,
    private val headerBinding: ContainerHeaderBlockBinding,
    private val binding: FragmentCommonListBinding
) : Observer<Exception> {
    override fun onChanged(it: Exception) {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity, so an error delivered after detachment fails here instead of being processed.
        it.processingServerError(fragment.requireActivity())
    }
}

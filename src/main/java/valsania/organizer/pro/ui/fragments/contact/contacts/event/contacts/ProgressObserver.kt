/*
 * Observer that forwards each integer it receives to the progress bar of the list layout, and
 * leaves how that value is shown to the showProgressBar extension.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts

import androidx.lifecycle.Observer

import valsania.organizer.pro.databinding.ContainerHeaderBlockBinding
import valsania.organizer.pro.databinding.FragmentCommonListBinding
import valsania.organizer.pro.databinding.SearchViewBarBinding
import valsania.organizer.pro.providers.extensions.showProgressBar

 internal class ProgressObserver<T: Any?>(
    private val listBinding: FragmentCommonListBinding,
    private val fragment: ListContactsFragment,
    private val bindSearch: SearchViewBarBinding,
    private val headerBinding: ContainerHeaderBlockBinding,
    private val binding: FragmentCommonListBinding
) : Observer<Int> {
    /**
     * No checks happen here: every value, zero included, reaches showProgressBar unchanged.
     */
    override fun onChanged(it: Int) {
        listBinding.progressBar.showProgressBar(it)
    }
}

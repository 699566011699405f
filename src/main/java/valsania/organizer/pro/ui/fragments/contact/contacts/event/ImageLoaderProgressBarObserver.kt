/*
 * Mirrors image-loading progress onto the new-event screen's progress bar, one emitted integer at
 * a time.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import androidx.lifecycle.Observer

import valsania.organizer.pro.databinding.FragmentNewEventBinding
import valsania.organizer.pro.providers.extensions.showProgressBar

internal class ImageLoaderProgressBarObserver<T>(
    private val binding: FragmentNewEventBinding
) : Observer<Int> {
    /**
     * Nothing is filtered, so a repeated value is applied to the bar again.
     */
    override fun onChanged(it: Int) {
        binding.progressBar.showProgressBar(it)
    }
}

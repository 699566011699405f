/*
 * Passes each new end-time string to the fragment's setTime, together with the daily filter
 * binding and its end-time text view.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import androidx.lifecycle.Observer

import valsania.organizer.pro.databinding.ContainerFiltersDailyBinding

internal class EndTimeObserver(
    private val binding: ContainerFiltersDailyBinding,
    private val fragment: NewEventFragment,
) : Observer<String> {

    override fun onChanged(time: String) {
        fragment.setTime(binding, binding.dailyEndTimeTV, time)
    }
}

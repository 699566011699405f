/*
 * Observer for end-time strings. Each new string goes to the fragment's setTime with the daily
 * container binding, using its end-time text view as the target.
 */
package valsania.organizer.pro.ui.fragments.contact.groups.edit

import androidx.lifecycle.Observer
import valsania.organizer.pro.databinding.ContainerFiltersDailyBinding

internal class DailyEndTimeObserver(
    private val binding: ContainerFiltersDailyBinding,
    private val fragment: GroupEditFragment
) : Observer<String> {
    override fun onChanged(it: String) = fragment.setTime(
            binding,
            binding.dailyEndTimeTV,
            it
        )
}

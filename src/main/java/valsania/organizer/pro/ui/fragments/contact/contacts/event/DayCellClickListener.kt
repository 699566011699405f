/*
 * Click listener for a day cell that toggles the day checkbox and shows or hides the daily filter
 * container to match.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import android.view.View

import valsania.organizer.pro.databinding.ContainerFiltersDailyBinding
import valsania.organizer.pro.databinding.ContainerFiltersDayBinding
import valsania.organizer.pro.providers.extensions.setVisibility

internal class DayCellClickListener(
    private val dayBinding: ContainerFiltersDayBinding,
    private val fragment: NewEventFragment,
    private val day: Int,
    private val dailyBinding: ContainerFiltersDailyBinding
) : View.OnClickListener {
    override fun onClick(it: View) {
        dayBinding.dayCB.isChecked = !dayBinding.dayCB.isChecked
        // This runs after the toggle, so the visibility follows the new checked state rather than
        // the old one.
        dailyBinding.root.setVisibility(setVisibility(dayBinding.dayCB.isChecked))
    }
}

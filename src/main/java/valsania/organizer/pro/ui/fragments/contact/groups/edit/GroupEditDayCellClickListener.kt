/*
 * Handles a tap on a day cell by flipping its checkbox and showing or hiding the daily filter
 * container to match.
 */
package valsania.organizer.pro.ui.fragments.contact.groups.edit

import android.view.View

import valsania.organizer.pro.databinding.ContainerFiltersDailyBinding
import valsania.organizer.pro.databinding.ContainerFiltersDayBinding
import valsania.organizer.pro.providers.extensions.setVisibility

internal class GroupEditDayCellClickListener(
    private val dayBinding: ContainerFiltersDayBinding,
    private val fragment: GroupEditFragment,
    private val day: Int,
    private val dailyBinding: ContainerFiltersDailyBinding
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dayBinding.dayCB.isChecked = !dayBinding.dayCB.isChecked
        // Visibility is read after the toggle, so an unchecked cell becomes checked and
        // setVisibility gets true.
        dailyBinding.root.visibility = setVisibility(dayBinding.dayCB.isChecked)
    }
}

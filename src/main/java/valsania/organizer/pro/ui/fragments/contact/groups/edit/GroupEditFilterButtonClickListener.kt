/*
 * Forwards a filter button click to the fragment's animateButton with this button's binding.
 */
package valsania.organizer.pro.ui.fragments.contact.groups.edit

import android.view.View

import valsania.organizer.pro.databinding.ButtonFiltersBinding
import valsania.organizer.pro.databinding.ContainerFiltersDailyBinding

internal class GroupEditFilterButtonClickListener(
    private val binding: ButtonFiltersBinding,
    private val fragment: GroupEditFragment,
    private val dailyBinding: ContainerFiltersDailyBinding
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // isEnable is read on each click, not when the listener is built, so the fragment's
        // current value is passed.
        fragment.animateButton(
            binding = binding,
            isCanCall = fragment.isEnable
        )
    }
}

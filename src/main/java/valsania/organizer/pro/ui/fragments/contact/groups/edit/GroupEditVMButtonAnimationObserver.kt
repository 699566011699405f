/*
 * Observer for a Boolean value. On each change it calls the fragment's animateButton with the
 * filter button binding and the new value, passed through unchanged.
 */
package valsania.organizer.pro.ui.fragments.contact.groups.edit

import androidx.lifecycle.Observer
import valsania.organizer.pro.databinding.ButtonFiltersBinding
import valsania.organizer.pro.databinding.ContainerFiltersDailyBinding

internal class GroupEditVMButtonAnimationObserver(
    private val binding: ButtonFiltersBinding,
    private val fragment: GroupEditFragment,
    private val bindingCFDB: ContainerFiltersDailyBinding
) : Observer<Boolean> {
    override fun onChanged(it: Boolean) = fragment.animateButton(binding, it)
}

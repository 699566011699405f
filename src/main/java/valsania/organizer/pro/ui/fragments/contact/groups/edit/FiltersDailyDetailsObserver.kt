/*
 * Observer for the selected FilterRule. On each change it calls the fragment's animateDailyDetails
 * with the filter button binding, the daily container binding and the new rule, so the daily
 * details area follows the current rule.
 */
package valsania.organizer.pro.ui.fragments.contact.groups.edit

import androidx.lifecycle.Observer
import valsania.organizer.pro.data.enums.filter.FilterRule
import valsania.organizer.pro.databinding.ButtonFiltersBinding
import valsania.organizer.pro.databinding.ContainerFiltersDailyBinding

internal class FiltersDailyDetailsObserver(
    private val binding: ButtonFiltersBinding,
    private val fragment: GroupEditFragment,
    private val bindingCFDB: ContainerFiltersDailyBinding
) : Observer<FilterRule> {
    override fun onChanged(it: FilterRule) = fragment.animateDailyDetails(
            binding,
            bindingCFDB,
            it
        )
}

/*
 * Click handler for the ALWAYS filter option. Each click calls the fragment's
 * setFilterRuleListener with the filter button binding, FilterRule.ALWAYS and the clicked view, so
 * the fragment handles the selection.
 */
package valsania.organizer.pro.ui.fragments.contact.groups.edit

import android.view.View
import valsania.organizer.pro.data.enums.filter.FilterRule
import valsania.organizer.pro.databinding.ButtonFiltersBinding
import valsania.organizer.pro.databinding.ContainerFiltersDailyBinding

internal class AlwaysFilterClickListener(
    private val binding: ButtonFiltersBinding,
    private val fragment: GroupEditFragment,
    private val bindingCFDB: ContainerFiltersDailyBinding
) : View.OnClickListener {
    override fun onClick(it: View) = fragment.setFilterRuleListener(
        binding,
        FilterRule.ALWAYS,
        it
    )
}

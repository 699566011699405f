/*
 * Click handler that switches the new-event filter to the ALWAYS rule by handing the work to the
 * fragment.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import android.view.View

import valsania.organizer.pro.data.enums.filter.FilterRule
import valsania.organizer.pro.databinding.ButtonFiltersBinding
import valsania.organizer.pro.databinding.ContainerFiltersDailyBinding
import valsania.organizer.pro.databinding.FragmentNewEventBinding

/** Setup UI callbacks. */
@Suppress("FunctionName")
class AlwaysRuleClickListener(
  private val button: ButtonFiltersBinding,
  private val fragment: NewEventFragment,
  private val binding: FragmentNewEventBinding,
  private val cfdBinding: ContainerFiltersDailyBinding
) : View.OnClickListener {
  override fun onClick(it: View) {
    // Passes null where the DAILY, SCHEDULE and TEMPLATE listeners pass the screen's scroll view,
    // so setFilterRuleListener gets no scroll container for this rule.
    fragment.setFilterRuleListener(button, null, FilterRule.ALWAYS, it)
  }
}

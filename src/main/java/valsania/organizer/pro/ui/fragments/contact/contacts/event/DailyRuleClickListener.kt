/*
 * Click handler that switches the new-event filter to the DAILY rule through the fragment.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import android.view.View

import valsania.organizer.pro.data.enums.filter.FilterRule
import valsania.organizer.pro.databinding.ButtonFiltersBinding
import valsania.organizer.pro.databinding.ContainerFiltersDailyBinding
import valsania.organizer.pro.databinding.FragmentNewEventBinding

/** Setup UI callbacks. */
@Suppress("FunctionName")
class DailyRuleClickListener(
  private val button: ButtonFiltersBinding,
  private val fragment: NewEventFragment,
  private val binding: FragmentNewEventBinding,
  private val cfdBinding: ContainerFiltersDailyBinding
) : View.OnClickListener {
  override fun onClick(it: View) {
    // Hands over the screen's scroll view along with the clicked view, so setFilterRuleListener
    // gets a scroll container for this rule, unlike the ALWAYS listener, which passes null there.
    fragment.setFilterRuleListener(button, binding.scrollView, FilterRule.DAILY, it)
  }
}

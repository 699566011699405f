/*
 * Click handler that switches the new-event filter to the TEMPLATE rule through the fragment.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import android.view.View

import valsania.organizer.pro.data.enums.filter.FilterRule
import valsania.organizer.pro.databinding.ButtonFiltersBinding
import valsania.organizer.pro.databinding.ContainerFiltersDailyBinding
import valsania.organizer.pro.databinding.FragmentNewEventBinding

/** Setup UI callbacks. */
@Suppress("FunctionName")
class TemplateRuleClickListener(
  private val button: ButtonFiltersBinding,
  private val fragment: NewEventFragment,
  private val binding: FragmentNewEventBinding,
  private val cfdBinding: ContainerFiltersDailyBinding
) : View.OnClickListener {
  override fun onClick(it: View) {
    // Like the DAILY and SCHEDULE listeners, this passes the screen's scroll view, while ALWAYS
    // passes null there. A change to that argument here should be weighed against those three
    // sibling rule buttons.
    fragment.setFilterRuleListener(
      button,
      binding.scrollView, FilterRule.TEMPLATE,
      it
    )
  }
}

/*
 * An Observer of FilterRule values that hands them to the fragment's animateDailyDetails along
 * with the filter button and the daily-filters container it was built with; it keeps no state
 * between calls, so the fragment alone decides what a repeated rule does.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import androidx.lifecycle.Observer

import valsania.organizer.pro.data.enums.filter.FilterRule
import valsania.organizer.pro.databinding.ButtonFiltersBinding
import valsania.organizer.pro.databinding.ContainerFiltersDailyBinding
import valsania.organizer.pro.databinding.FragmentNewEventBinding

/** Setup UI callbacks. */
@Suppress("FunctionName")
class CreateEventVMDailyDetailsObserver<T>(
  private val button: ButtonFiltersBinding,
  private val fragment: NewEventFragment,
  private val binding: FragmentNewEventBinding,
  private val cfdBinding: ContainerFiltersDailyBinding
) : Observer<FilterRule> {
  override fun onChanged(it: FilterRule) {
    // Every emitted FilterRule, repeats included, reaches animateDailyDetails together with
    // cfdBinding.
    fragment.animateDailyDetails(button, cfdBinding, it)
  }
}

/*
 * Observes Boolean values and, for each one delivered, asks the NewEventFragment to animate the
 * filter button binding it was built with, passing that value.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import androidx.lifecycle.Observer

import valsania.organizer.pro.databinding.ButtonFiltersBinding
import valsania.organizer.pro.databinding.ContainerFiltersDailyBinding
import valsania.organizer.pro.databinding.FragmentNewEventBinding

/** Setup UI callbacks. */
@Suppress("FunctionName")
class FiltersButtonAnimationObserver<T>(
  private val button: ButtonFiltersBinding,
  private val fragment: NewEventFragment,
  private val binding: FragmentNewEventBinding,
  private val cfdBinding: ContainerFiltersDailyBinding
) : Observer<Boolean> {
  /**
   * The Boolean is passed as is, so a repeated value repeats the animation call.
   */
  override fun onChanged(it: Boolean) {
    // Animates from each emitted value, whereas FilterCallsClickListener reads fragment.isEnable on click.
    fragment.animateButton(button, it)
  }
}

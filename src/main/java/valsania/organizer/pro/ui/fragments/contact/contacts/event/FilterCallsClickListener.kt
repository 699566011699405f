/*
 * Click handler that asks the fragment to animate the filter button.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import android.view.View

import valsania.organizer.pro.databinding.ButtonFiltersBinding
import valsania.organizer.pro.databinding.ContainerFiltersDailyBinding
import valsania.organizer.pro.databinding.FragmentNewEventBinding

/** Setup UI callbacks. */
@Suppress("FunctionName")
class FilterCallsClickListener(
  private val button: ButtonFiltersBinding,
  private val fragment: NewEventFragment,
  private val binding: FragmentNewEventBinding,
  private val cfdBinding: ContainerFiltersDailyBinding
) : View.OnClickListener {
  override fun onClick(it: View) {
    // isEnable is read from the fragment at click time, not when the listener is built, so the
    // animation follows the state the fragment holds when the button is tapped.
    fragment.animateButton(button, fragment.isEnable)
  }
}

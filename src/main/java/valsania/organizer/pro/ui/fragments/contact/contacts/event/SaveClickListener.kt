package valsania.organizer.pro.ui.fragments.contact.contacts.event

import android.view.View

import valsania.organizer.pro.databinding.ContainerHeaderBlockBinding
import valsania.organizer.pro.databinding.FragmentNewEventBinding

/** Setup UI callbacks. */
@Suppress("FunctionName")
class SaveClickListener(
  private val screenBinding: FragmentNewEventBinding,
  private val fragment: NewEventFragment,
  private val headerBinding: ContainerHeaderBlockBinding,
  private val binding: FragmentNewEventBinding
) : View.OnClickListener {
  override fun onClick(it: View) {
    // The binding for the whole screen, held in the field named screenBinding, is what saveButtonListener
    // receives.
    fragment.saveButtonListener(screenBinding)
  }
}

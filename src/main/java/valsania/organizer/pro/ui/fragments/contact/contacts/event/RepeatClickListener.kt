/*
 * Handles a tap on the repeat control: it resets the save button's state, waits for the repeat
 * settings result, then opens the repeat settings screen.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import android.view.View

import androidx.fragment.app.setFragmentResultListener

import valsania.organizer.pro.R
import valsania.organizer.pro.data.models.event.EventFrequencyModel
import valsania.organizer.pro.databinding.ContainerHeaderBlockBinding
import valsania.organizer.pro.databinding.FragmentNewEventBinding

internal class RepeatClickListener(
    private val fragment: NewEventFragment,
    private val bindingHB: ContainerHeaderBlockBinding,
    private val binding: FragmentNewEventBinding,
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        fragment.createEventVM.resetSaveButtonState()
        // Registered before navigating so the "fragment_result" result sent back is received; its
        // "repeat_json" parcelable, which may be null, goes to onSetFrequency.
        fragment.setFragmentResultListener("fragment_result") { _, bundle ->
            fragment.createEventVM.onSetFrequency(bundle.getParcelable<EventFrequencyModel>("repeat_json"))
        }
        fragment.navigateTo(R.id.action_newEventFragment_to_repeatSettingsFragment)
    }
}

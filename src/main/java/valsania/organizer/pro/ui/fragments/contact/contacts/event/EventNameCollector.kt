/*
 * Copies every value from the view model's event name flow into the name field, keeping the cursor
 * after the last character.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import valsania.organizer.pro.databinding.FragmentNewEventBinding

internal class EventNameCollector(
    private val fragment: NewEventFragment,
    private val binding: FragmentNewEventBinding,
) {
    suspend fun collectEventName() {
        fragment.createEventVM.eventName.collect {
            binding.eventNameET.setText(it)
            binding.eventNameET.setSelection(it.length)
        }
    }
}

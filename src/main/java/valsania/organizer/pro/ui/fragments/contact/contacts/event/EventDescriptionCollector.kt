/*
 * Copies every value from the view model's event description flow into the description field.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import valsania.organizer.pro.databinding.FragmentNewEventBinding

internal class EventDescriptionCollector(
    private val fragment: NewEventFragment,
    private val binding: FragmentNewEventBinding,
) {
    /**
     * Suspends for as long as the flow emits, so it should run in a coroutine scoped to the view.
     */
    suspend fun collectEventDescription() {
        fragment.createEventVM.eventDescription.collect {
            binding.eventDescriptionET.setText(it)
            // setText moves the cursor to the start, so the selection is set to the text's length
            // to keep it at the end.
            binding.eventDescriptionET.setSelection(it.length)
        }
    }
}

package valsania.organizer.pro.ui.fragments.contact.contacts.event

import kotlinx.coroutines.flow.FlowCollector

import valsania.organizer.pro.databinding.FragmentNewEventBinding

/**
 * Writes each emitted start date string straight into the start-date field.
 */
internal  class StartDateCollector(
    private val binding: FragmentNewEventBinding,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        binding.startDateTV.setText(value)
    }
}

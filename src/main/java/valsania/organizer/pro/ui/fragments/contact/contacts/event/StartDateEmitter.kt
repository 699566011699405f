/*
 * Shows each start date the flow emits in the new-event form's startDateTV. It reaches that form's
 * binding through the collector's outer object.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import kotlinx.coroutines.flow.FlowCollector

import valsania.organizer.pro.databinding.FragmentNewEventBinding

class StartDateEmitter(
    private val outer: StartDateCollector,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        outer.outer.binding.startDateTV.setText(value)
    }
}

/*
 * Copies each emitted start-time string into the form's start-time text view, reaching the binding
 * through the collector's launcher.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import kotlinx.coroutines.flow.FlowCollector

class StartTimeEmitter(private val outer: StartTimeCollector) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        outer.outer.binding.startTimeTV.text = value
    }
}

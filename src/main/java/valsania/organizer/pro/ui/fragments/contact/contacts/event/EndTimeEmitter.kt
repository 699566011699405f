/*
 * Copies each emitted end-time string into the form's end-time text view, reaching the binding
 * through the collector's launcher.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import kotlinx.coroutines.flow.FlowCollector

class EndTimeEmitter(private val outer: EndTimeCollector) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        outer.outer.binding.endTimeTV.text = value
    }
}

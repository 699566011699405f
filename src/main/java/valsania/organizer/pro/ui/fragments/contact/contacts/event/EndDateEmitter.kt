/*
 * Copies each emitted end-date string into the form's end-date text view, reaching the binding
 * through the collector's launcher.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import kotlinx.coroutines.flow.FlowCollector

class EndDateEmitter(private val outer: EndDateCollector) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        outer.outer.binding.endDateTV.text = value
    }
}

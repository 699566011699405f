/*
 * Mirrors each emitted without-end flag onto the checked state of the form's checkbox, reaching
 * the binding through the collector's launcher.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import kotlinx.coroutines.flow.FlowCollector

class WithoutEndEmitter(private val outer: WithoutEndCollector) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        outer.outer.binding.withoutEndCB.isChecked = value
    }
}

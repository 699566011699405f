/*
 * Casts each emitted value to Number; null or non-numbers throw.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import kotlinx.coroutines.flow.FlowCollector

class NumberCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (value as Number).toInt()
    }
}

/*
 * Passes each emitted event, which may be null, together with the launcher's binding to the
 * fragment's renderEventInfo for display.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import kotlinx.coroutines.flow.FlowCollector

import valsania.organizer.pro.db.entity.Events

class EventEmitter(private val outer: EventCollector) : FlowCollector<Events?> {
    override suspend fun emit(value: Events?) {
        outer.outer.fragment.renderEventInfo(outer.outer.binding, value)
    }
}

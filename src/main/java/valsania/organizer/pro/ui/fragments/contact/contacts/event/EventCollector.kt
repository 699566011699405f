/*
 * Collects the watched-event flow and routes each value to an EventEmitter.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

class EventCollector(val outer: EventFormLauncher) {
    suspend fun collect() {
        outer.fragment.eventsVM.watchEvent.collect(EventEmitter(this))
    }
}

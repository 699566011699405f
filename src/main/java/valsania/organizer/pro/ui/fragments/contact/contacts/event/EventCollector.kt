package valsania.organizer.pro.ui.fragments.contact.contacts.event

class EventCollector(val outer: NewEventFragmentSetupUiLambda7) {
    suspend fun collect() {
        // Reads eventsVM, not createEventVM; suspends until watchEvent completes.
        outer.fragment.eventsVM.watchEvent.collect(EventEmitter(this))
    }
}

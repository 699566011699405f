/*
 * Collects the view model's start-time flow and hands each string to a StartTimeEmitter.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

class StartTimeCollector(val outer: EventFormLauncher) {
    suspend fun collect() {
        outer.fragment.createEventVM.startDTime.collect(StartTimeEmitter(this))
    }
}

/*
 * Collects the view model's end-time flow and hands each string to an EndTimeEmitter.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

class EndTimeCollector(val outer: EventFormLauncher) {
    suspend fun collect() {
        outer.fragment.createEventVM.endDTime.collect(EndTimeEmitter(this))
    }
}

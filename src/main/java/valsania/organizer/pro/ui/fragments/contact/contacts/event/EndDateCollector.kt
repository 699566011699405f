/*
 * Collects the view model's end-date flow and hands each string to an EndDateEmitter.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

class EndDateCollector(val outer: EventFormLauncher) {
    suspend fun collect() {
        outer.fragment.createEventVM.endDateT.collect(EndDateEmitter(this))
    }
}

/*
 * Sends each value of the view model's startDateT flow to a StartDateEmitter that wraps this
 * collector.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

class StartDateCollector(val outer: EventFormLauncher) {
    suspend fun collect() {
        outer.fragment.createEventVM.startDateT.collect(StartDateEmitter(this))
    }
}

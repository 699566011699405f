/*
 * Collects the view model's without-end flag flow and hands each value to a WithoutEndEmitter.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

class WithoutEndCollector(val outer: EventFormLauncher) {
    suspend fun collect() {
        outer.fragment.createEventVM.isWithoutEnd.collect(WithoutEndEmitter(this))
    }
}

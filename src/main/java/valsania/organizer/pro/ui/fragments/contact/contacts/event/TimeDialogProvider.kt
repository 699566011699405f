/*
 * Supplies a fresh TimeDialog on each invoke, wired to the event view model.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import valsania.organizer.pro.ui.dialogFragmetns.TimeDialog

internal class TimeDialogProvider(private val fragment: NewEventFragment) : Function0<TimeDialog> {
    override fun invoke(): TimeDialog {
        // The fragment's filter is read when a time is picked, not when the dialog is built.
        return TimeDialog {
            fragment.createEventVM.onTimeSelected(it, fragment.filter)
        }
    }
}

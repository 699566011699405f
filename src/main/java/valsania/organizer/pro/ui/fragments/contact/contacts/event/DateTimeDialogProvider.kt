/*
 * Function object that builds a new date-time dialog on each call, with date and time listeners
 * reaching this fragment.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import valsania.organizer.pro.ui.dialogFragmetns.DateTimeDialog

@Suppress("unused", "UNUSED_ANONYMOUS_PARAMETER")
class DateTimeDialogProvider(val fragment: NewEventFragment) : () -> DateTimeDialog {
    override fun invoke(): DateTimeDialog {
        return DateTimeDialog(DateSelectedListener(this), TimeSelectedListener(this))
    }
}

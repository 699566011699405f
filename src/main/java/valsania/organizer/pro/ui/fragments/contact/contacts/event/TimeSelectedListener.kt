/*
 * Time callback that passes the picked time string, flagged as not a date, and the fragment's
 * eventDateState to the view model.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

internal class TimeSelectedListener(
    private val provider: DateTimeDialogProvider
) : (String) -> Unit {
    override fun invoke(time: String) {
        provider.fragment.createEventVM.onDateTimeSelected(
            dt = time,
            isDate = false,
            eventDateState = provider.fragment.eventDateState
        )
    }
}

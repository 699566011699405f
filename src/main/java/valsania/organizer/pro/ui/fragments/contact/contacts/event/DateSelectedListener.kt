/*
 * Date callback that passes the picked date string, flagged isDate, and the fragment's
 * eventDateState to the view model.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

internal class DateSelectedListener(
    private val provider: DateTimeDialogProvider
) : (String) -> Unit {
    override fun invoke(date: String) {
        provider.fragment.createEventVM.onDateTimeSelected(
            dt = date,
            isDate = true,
            eventDateState = provider.fragment.eventDateState
        )
    }
}

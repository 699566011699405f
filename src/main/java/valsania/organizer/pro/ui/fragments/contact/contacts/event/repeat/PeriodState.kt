/*
 * Three singleton modes: period, day of week and day of month.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.repeat

sealed class PeriodState {
    object Period : PeriodState()
    object DayOfWeek : PeriodState()
    object DayOfMonth : PeriodState()
}

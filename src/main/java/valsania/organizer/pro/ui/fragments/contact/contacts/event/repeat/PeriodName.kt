/*
 * Four singleton period units: days, weeks, months and years.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.repeat

sealed class PeriodName {
    object Days : PeriodName()
    object Weeks : PeriodName()
    object Months : PeriodName()
    object Years : PeriodName()
}

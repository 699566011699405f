/*
 * A closed set of two singleton filter kinds: daily start and end time.
 */
package valsania.organizer.pro.ui.fragments.contact.filters

sealed class Filter {

    object DailyStartTime : Filter()
    object DailyEndTime : Filter()

}

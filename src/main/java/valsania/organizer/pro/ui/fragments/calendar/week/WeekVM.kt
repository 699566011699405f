/*
 * Tracks the week the week screen shows. setWeekDays records its bounds, setNextWeek and
 * setPreviousWeek step a separate cursor by seven days, and the bounds drive both event filtering
 * and the header text. Until setWeekDays is called, the bounds span seven days either side of
 * today.
 */
package valsania.organizer.pro.ui.fragments.calendar.week

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.kizitonwose.calendarview.utils.yearMonth
import java.time.LocalDate
import javax.inject.Inject
import org.threeten.bp.LocalDateTime
import valsania.organizer.pro.providers.extensions.getMonthLocalName

class WeekVM @Inject constructor() : ViewModel() {

    // Progress
    val progress = MutableLiveData<Int>()

    // Weeks control
    private var startWeekDay: LocalDate = LocalDate.now().minusDays(7)
    private var endWeekDay: LocalDate = LocalDate.now().plusDays(7)
    private var currentWeekDay: LocalDate = LocalDate.now()

    /**
     * Drops the time of day before comparing. With bounds on day 3 and day 9 of a month, an event
     * on day 9 fails isBefore but matches the equality check, so both bounds count as inside the
     * week.
     */
    fun isCurrentWeekEvent(startDate: LocalDateTime): Boolean {
        val convertedDate = LocalDate.of(startDate.year, startDate.monthValue, startDate.dayOfMonth)
        val isCurrentWeek = convertedDate.isAfter(startWeekDay) && convertedDate.isBefore(endWeekDay)
        val isStartOrEndOfWeek = convertedDate == startWeekDay || convertedDate == endWeekDay
        val isCurrentYear = startDate.year == endWeekDay.year || startDate.year == startWeekDay.year
        return (isCurrentWeek || isStartOrEndOfWeek) && isCurrentYear
    }

    /**
     * Also moves currentWeekDay to the shown week, so next and previous count from the week on
     * screen, however it was reached.
     */
    fun setWeekDays(startDate: LocalDate, endDate: LocalDate) {
        startWeekDay = startDate
        endWeekDay = endDate
        currentWeekDay = startDate
    }

    fun setNextWeek() {
        currentWeekDay = currentWeekDay.plusDays(7)
    }

    fun setPreviousWeek() {
        currentWeekDay = currentWeekDay.minusDays(7)
    }

    /**
     * A week within one month shows "Month, year". A week crossing two months shows "Month -
     * Month, year" with the end bound's year, so a week spanning the new year shows the later
     * year.
     */
    fun getCurrentHeaderText(): String {
        return if (startWeekDay.yearMonth == endWeekDay.yearMonth) {
            startWeekDay.getMonthLocalName() + ", " + startWeekDay.yearMonth.year
        } else {
            startWeekDay.getMonthLocalName() + " - " + endWeekDay.getMonthLocalName() + ", " +
                    endWeekDay.yearMonth.year
        }
    }

    fun getCurrentWeekDay() = currentWeekDay
}

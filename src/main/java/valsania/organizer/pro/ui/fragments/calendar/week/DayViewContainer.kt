/*
 * Wraps one calendar day cell view for the CalendarView day binder, exposing its day TextView and
 * keeping the selected-date set and calendar it was built with.
 */
package valsania.organizer.pro.ui.fragments.calendar.week

import android.view.View
import android.widget.TextView
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.LocalDate
import valsania.organizer.pro.R

class DayViewContainer(
    v: View,
    private val selectedDates: Set<LocalDate>,
    private val calendar: CalendarView
) : ViewContainer(v) {
    val dayTV: TextView = v.findViewById(R.id.calendarDayText)

    init {
        v.setOnClickListener {
        }
    }
}

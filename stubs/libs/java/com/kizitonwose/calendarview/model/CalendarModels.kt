// Stand-in for CalendarView 1.x's model classes, which no registry here serves: a day of the
// grid with the month it belongs to, and one page of the grid.
package com.kizitonwose.calendarview.model

import java.time.LocalDate
import java.time.YearMonth

/** Whether a day of a page belongs to the page's month or pads a row before or after it. */
enum class DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }

data class CalendarDay(val date: LocalDate, val owner: DayOwner)

/** One page of the calendar: its month and its rows of seven days. */
data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>)

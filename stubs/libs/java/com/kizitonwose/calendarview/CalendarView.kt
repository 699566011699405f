// Stand-in for CalendarView 1.x (kizitonwose), which no registry here serves: lays out the real
// days of the months from setup(), a week at a time, as the app's layout sets it
// (cv_hasBoundaries false, cv_maxRowCount 1): one row of seven days starting on the given first
// day of the week, the weeks running on across months. Each day cell is inflated from
// cv_dayViewResource (read by name from the layout) and filled through the dayBinder.
// scrollToDate() changes the page; each new page is reported to the month scroll listener once
// the view has settled (posted), the first page included.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.yearMonth
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var dayViewResource = 0

    private var pages: List<CalendarMonth> = emptyList()
    private var currentPage = 0
    private var reportedPage = -1
    private var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            // Cells made by another binder hold its containers.
            removeAllViews()
            render()
        }

    init {
        orientation = VERTICAL
        if (attrs != null) {
            for (i in 0 until attrs.attributeCount) {
                if (attrs.getAttributeName(i) == "cv_dayViewResource")
                    dayViewResource = attrs.getAttributeResourceValue(i, 0)
            }
        }
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        pages = buildPages(startMonth, endMonth, firstDayOfWeek)
        currentPage = 0
        reportedPage = -1
        render()
        reportLater()
    }

    fun scrollToDate(date: LocalDate) {
        val target = pages.indexOfFirst { page -> page.weekDays.any { row -> row.any { it.date == date } } }
        if (target >= 0) showPage(target)
    }

    fun setMonthScrollListener(listener: (CalendarMonth) -> Unit) {
        monthScrollListener = listener
    }

    private fun showPage(index: Int) {
        if (index !in pages.indices || index == currentPage) return
        currentPage = index
        render()
        reportLater()
    }

    private fun reportLater() {
        post {
            val page = pages.getOrNull(currentPage) ?: return@post
            if (reportedPage != currentPage) {
                reportedPage = currentPage
                monthScrollListener?.invoke(page)
            }
        }
    }

    private fun buildPages(start: YearMonth, end: YearMonth, firstDayOfWeek: DayOfWeek): List<CalendarMonth> {
        if (end.isBefore(start)) return emptyList()
        fun weekStart(date: LocalDate) =
            date.minusDays(((date.dayOfWeek.value - firstDayOfWeek.value + 7) % 7).toLong())

        val result = mutableListOf<CalendarMonth>()
        var day = weekStart(start.atDay(1))
        while (!day.isAfter(end.atEndOfMonth())) {
            // A week that runs across two months belongs to the month of its middle day; the days
            // are owned relative to that month.
            val week = (0 until 7).map { day.plusDays(it.toLong()) }
            val month = week[3].yearMonth
            result += CalendarMonth(month, listOf(week.map { CalendarDay(it, owner(it, month)) }))
            day = day.plusDays(7)
        }
        return result
    }

    private fun owner(date: LocalDate, month: YearMonth) = when {
        date.yearMonth.isBefore(month) -> DayOwner.PREVIOUS_MONTH
        date.yearMonth.isAfter(month) -> DayOwner.NEXT_MONTH
        else -> DayOwner.THIS_MONTH
    }

    private fun render() {
        val binder = dayBinder
        val page = pages.getOrNull(currentPage)
        if (binder == null || page == null) {
            removeAllViews()
            return
        }
        check(dayViewResource != 0) { "CalendarView needs app:cv_dayViewResource in its layout" }
        @Suppress("UNCHECKED_CAST")
        val typedBinder = binder as DayBinder<ViewContainer>
        val inflater = LayoutInflater.from(context)

        // Rows are kept between pages; only their number and their days change.
        while (childCount > page.weekDays.size) removeViewAt(childCount - 1)
        page.weekDays.forEachIndexed { rowIndex, week ->
            val row = getChildAt(rowIndex) as? LinearLayout ?: LinearLayout(context).also {
                it.orientation = HORIZONTAL
                addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            }
            week.forEachIndexed { dayIndex, day ->
                val cell = row.getChildAt(dayIndex) ?: inflater.inflate(dayViewResource, row, false).also {
                    it.tag = typedBinder.create(it)
                    row.addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
                }
                typedBinder.bind(cell.tag as ViewContainer, day)
            }
        }
    }
}

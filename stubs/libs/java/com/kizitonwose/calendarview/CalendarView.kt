// Stand-in for CalendarView 1.x (kizitonwose), which no registry here serves: lays out the real
// days of the months from setup(), a page at a time, each page holding up to cv_maxRowCount rows
// of seven days starting on the given first day of the week. With cv_hasBoundaries true (the
// default) each month has its own pages, padded with days of the months around it; with false the
// weeks run on across months. Each day cell is inflated from cv_dayViewResource and filled
// through the dayBinder. scrollToDate() and a swipe change the page; each new page is reported to
// the month scroll listener once the view has settled (posted), the first page included.
// The cv_ attributes are read by name from the layout.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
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
import kotlin.math.abs

class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var dayViewResource = 0
    private var maxRowCount = 6
    private var hasBoundaries = true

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
                when (attrs.getAttributeName(i)) {
                    "cv_dayViewResource" -> dayViewResource = attrs.getAttributeResourceValue(i, 0)
                    "cv_maxRowCount" -> maxRowCount = attrs.getAttributeIntValue(i, 6).coerceIn(1, 6)
                    "cv_hasBoundaries" -> hasBoundaries = attrs.getAttributeBooleanValue(i, true)
                }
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
        val target = pages.indexOfFirst { page ->
            page.weekDays.any { row -> row.any { it.date == date && it.owner == DayOwner.THIS_MONTH } }
        }.takeIf { it >= 0 } ?: pages.indexOfFirst { page ->
            page.weekDays.any { row -> row.any { it.date == date } }
        }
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

        fun rows(from: LocalDate, to: LocalDate, month: YearMonth?): List<List<CalendarDay>> {
            val result = mutableListOf<List<CalendarDay>>()
            var day = weekStart(from)
            while (!day.isAfter(to)) {
                result += (0 until 7).map { offset ->
                    val date = day.plusDays(offset.toLong())
                    CalendarDay(date, owner(date, month ?: date.yearMonth))
                }
                day = day.plusDays(7)
            }
            return result
        }

        val result = mutableListOf<CalendarMonth>()
        if (hasBoundaries) {
            var month = start
            while (!month.isAfter(end)) {
                rows(month.atDay(1), month.atEndOfMonth(), month).chunked(maxRowCount).forEach {
                    result += CalendarMonth(month, it)
                }
                month = month.plusMonths(1)
            }
        } else {
            rows(start.atDay(1), end.atEndOfMonth(), null).chunked(maxRowCount).forEach { chunk ->
                // A page that runs across two months belongs to the month of its first row's
                // middle day; the days are owned relative to that month.
                val month = chunk.first()[3].date.yearMonth
                result += CalendarMonth(month, chunk.map { row ->
                    row.map { CalendarDay(it.date, owner(it.date, month)) }
                })
            }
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

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val start = e1 ?: return false
            val dx = e2.x - start.x
            val dy = e2.y - start.y
            val forward = if (abs(dx) >= abs(dy)) dx < 0 else dy < 0
            showPage(if (forward) currentPage + 1 else currentPage - 1)
            return true
        }
    })

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Only a swipe is taken from the day cells; taps still reach them.
        gestures.onTouchEvent(ev)
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = gestures.onTouchEvent(event) || super.onTouchEvent(event)
}

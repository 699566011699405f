// Stand-in for the EventsCalendar library, which no registry here serves: a month grid, built in
// code, with a row of weekday names and the real days of the month shown (padded with the days
// of the months around it), starting on the week start day given. previousPage/nextPage move
// between the months of the range given to setMonthRange, and each move is
// reported through Callback.onMonthChanged with the first day of the month shown. A tap on a day
// selects it and reports it through onDaySelected (in range selection mode a second tap selects
// the days from the first to the second); a long press reports onDayLongPressed.
package com.events.calendar.views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import java.text.DateFormatSymbols
import java.util.Calendar

class EventsCalendar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface Callback {
        fun onDaySelected(daySelected: Calendar?)
        fun onDayLongPressed(selectedDay: Calendar?)
        fun onMonthChanged(monthStartDate: Calendar?)
    }

    /** Selection mode in which a second tap selects the days from the first tap to it. */
    val RANGE_SELECTION = 2
    private val singleSelection = 1

    private var today: Calendar = Calendar.getInstance()
    private var weekStartDay = Calendar.SUNDAY
    private var selectionMode = singleSelection
    private var minMonth: Calendar? = null
    private var maxMonth: Calendar? = null
    private var callback: Callback? = null

    /** First day of the month shown. */
    private var shownMonth: Calendar = monthStart(Calendar.getInstance())
    private var rangeStart: Calendar? = null
    private var rangeEnd: Calendar? = null

    init {
        orientation = VERTICAL
    }

    fun setToday(calendar: Calendar) {
        today = calendar.clone() as Calendar
    }

    /** The day a week row starts on (Calendar.SUNDAY..SATURDAY); redraws now when asked. */
    fun setWeekStartDay(day: Int, notifyDataSetChanged: Boolean) {
        weekStartDay = day
        if (notifyDataSetChanged) render()
    }

    fun setSelectionMode(mode: Int) {
        selectionMode = mode
    }

    fun setMonthRange(minMonth: Calendar, maxMonth: Calendar) {
        this.minMonth = monthStart(minMonth)
        this.maxMonth = monthStart(maxMonth)
    }

    /** The grid always pages by month, which is the mode (1) the app asks for. */
    @Suppress("UNUSED_PARAMETER")
    fun setCalendarMode(mode: Int) {
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    /** Shows the month of today, kept inside the month range. */
    fun build() {
        shownMonth = clampToRange(monthStart(today))
        render()
    }

    fun previousPage() = moveMonths(-1)

    fun nextPage() = moveMonths(1)

    private fun moveMonths(delta: Int) {
        val target = clampToRange((shownMonth.clone() as Calendar).apply { add(Calendar.MONTH, delta) })
        if (sameDay(target, shownMonth)) return
        shownMonth = target
        render()
        callback?.onMonthChanged(shownMonth.clone() as Calendar)
    }

    private fun clampToRange(month: Calendar): Calendar {
        minMonth?.let { if (month.before(it)) return it.clone() as Calendar }
        maxMonth?.let { if (month.after(it)) return it.clone() as Calendar }
        return month
    }

    private fun render() {
        removeAllViews()
        val weekdayNames = DateFormatSymbols.getInstance().shortWeekdays
        addView(row((0 until 7).map { i ->
            cell(weekdayNames[(weekStartDay - 1 + i) % 7 + 1], Color.GRAY, false, null)
        }))

        // The grid starts on the week start day on or before the 1st and ends with the row that
        // holds the month's last day.
        val day = (shownMonth.clone() as Calendar).apply {
            add(Calendar.DAY_OF_MONTH, -((get(Calendar.DAY_OF_WEEK) - weekStartDay + 7) % 7))
        }
        val month = shownMonth.get(Calendar.MONTH)
        do {
            val cells = (0 until 7).map {
                val date = day.clone() as Calendar
                day.add(Calendar.DAY_OF_MONTH, 1)
                val inMonth = date.get(Calendar.MONTH) == month
                cell(date.get(Calendar.DAY_OF_MONTH).toString(),
                    if (inMonth) Color.BLACK else Color.LTGRAY, sameDay(date, today), date)
            }
            addView(row(cells))
        } while (day.get(Calendar.MONTH) == month)
    }

    private fun row(cells: List<TextView>) = LinearLayout(context).apply {
        orientation = HORIZONTAL
        cells.forEach { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
    }

    private fun cell(text: String, color: Int, isToday: Boolean, date: Calendar?) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        val pad = (8 * resources.displayMetrics.density).toInt()
        setPadding(0, pad, 0, pad)
        setTextColor(color)
        if (isToday) setTypeface(typeface, Typeface.BOLD)
        if (date != null) {
            if (isSelected(date)) {
                setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5))
                setTextColor(Color.WHITE)
            }
            setOnClickListener { select(date) }
            setOnLongClickListener {
                callback?.onDayLongPressed(date.clone() as Calendar)
                true
            }
        }
    }

    private fun select(date: Calendar) {
        val start = rangeStart
        if (selectionMode == RANGE_SELECTION && start != null && rangeEnd == null && !date.before(start)) {
            rangeEnd = date
        } else {
            rangeStart = date
            rangeEnd = null
        }
        render()
        callback?.onDaySelected(date.clone() as Calendar)
    }

    private fun isSelected(date: Calendar): Boolean {
        val start = rangeStart ?: return false
        val end = rangeEnd ?: return sameDay(date, start)
        return !date.before(start) && !date.after(end)
    }

    private fun sameDay(a: Calendar, b: Calendar) =
        a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)

    private fun monthStart(calendar: Calendar): Calendar = (calendar.clone() as Calendar).apply {
        set(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
}

// Stand-in for CalendarView 1.x's DayBinder and ViewContainer, which no registry here serves:
// the app makes a container for each day cell view and fills it with a day.
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay

interface DayBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, day: CalendarDay)
}

open class ViewContainer(val view: View)

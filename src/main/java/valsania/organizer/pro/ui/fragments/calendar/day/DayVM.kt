/*
 * Holds the day screen's state: the shown date in currentDay, its formatted text in a StateFlow
 * and a separate integer for today. onSetNextDay and onSetPreviousDay move currentDay by one day
 * and republish the text, so observers of watchTodayDate follow each step.
 */
package valsania.organizer.pro.ui.fragments.calendar.day

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import valsania.organizer.pro.providers.extensions.formattedToday
import valsania.organizer.pro.providers.extensions.getCurrentDate
import valsania.organizer.pro.providers.extensions.getCurrentDay

class DayVM @Inject constructor() : ViewModel() {

    // Day control
    private val _todayDate = MutableStateFlow(formattedToday(getCurrentDate()))
    val watchTodayDate: StateFlow<String>
        get() = _todayDate

    private val _today = MutableStateFlow(0)
    val watchToday: StateFlow<Int>
        get() = _today

    internal var currentDay: LocalDate = getCurrentDate()

    init {
        // _today starts at 0 and only gets getCurrentDay() inside this coroutine, so a collector
        // can receive the initial 0 before the real value.
        viewModelScope.launch {
            _today.value = getCurrentDay()
        }
    }

    fun onSetNextDay() {
        currentDay = currentDay.plusDays(1)
        _todayDate.value = formattedToday(currentDay)
    }

    fun onSetPreviousDay() {
        currentDay = currentDay.minusDays(1)
        _todayDate.value = formattedToday(currentDay)
    }
}

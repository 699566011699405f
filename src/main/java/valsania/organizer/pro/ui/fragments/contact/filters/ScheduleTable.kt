package valsania.organizer.pro.ui.fragments.contact.filters

import valsania.organizer.pro.data.models.filter.Table
import valsania.organizer.pro.databinding.ContainerFiltersDailyBinding
import valsania.organizer.pro.databinding.ContainerFiltersDayBinding
import valsania.organizer.pro.providers.extensions.setVisibility

/**
 * The schedule that the day cells show: one row for each checked day, numbered by its place in
 * the list (1 Monday .. 7 Sunday), with the from and to times of that day's details.
 */
fun scheduleTable(cells: List<Pair<ContainerFiltersDayBinding, ContainerFiltersDailyBinding>>): List<Table> =
    cells.mapIndexedNotNull { i, (day, details) ->
        if (day.dayCB.isChecked)
            Table(i + 1, details.dailyStartTimeTV.text.toString(), details.dailyEndTimeTV.text.toString())
        else null
    }

/**
 * Shows a stored schedule on the day cells: a day with a row is checked and its details show the
 * row's times; a day without one is unchecked.
 */
fun showScheduleTable(cells: List<Pair<ContainerFiltersDayBinding, ContainerFiltersDailyBinding>>, table: List<Table>) =
    cells.forEachIndexed { i, (day, details) ->
        val row = table.firstOrNull { it.day == i + 1 }
        day.dayCB.isChecked = row != null
        details.root.visibility = setVisibility(row != null)
        row?.let {
            details.dailyStartTimeTV.text = it.fromTime
            details.dailyEndTimeTV.text = it.toTime
        }
    }

package valsania.organizer.pro.ui.fragments.contact.filters

import valsania.organizer.pro.data.models.filter.Table
import valsania.organizer.pro.databinding.ContainerFiltersDailyBinding
import valsania.organizer.pro.databinding.ContainerFiltersDayBinding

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

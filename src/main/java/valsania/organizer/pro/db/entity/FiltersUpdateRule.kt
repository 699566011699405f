package valsania.organizer.pro.db.entity

import valsania.organizer.pro.data.models.filter.FilterModelData

/**
 * Passing only filterId leaves data and type null and canCall true by default.
 */
data class FiltersUpdateRule(
    val filterId: Int?,

    val data: FilterModelData? = null,

    val canCall: Boolean = true,

    // the rule chosen (FilterRule ordinal)
    val type: Int? = null
)

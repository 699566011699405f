package valsania.organizer.pro.db.entity

import valsania.organizer.pro.data.models.filter.FilterModelData

/**
 * Passing only filterId leaves data null and canCall true by default.
 */
data class FiltersUpdateRule(
    val filterId: Int?,

    val data: FilterModelData? = null,

    val canCall: Boolean = true
)

/*
 * Sealed element type for filter lists; its one case wraps a Filters row.
 */
package valsania.organizer.pro.data.adapters

import valsania.organizer.pro.db.entity.Filters

sealed class FiltersElement {
    data class FilterItem(val filter: Filters) : FiltersElement()
}

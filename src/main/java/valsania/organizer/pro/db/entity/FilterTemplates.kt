/*
 * Immutable filter template pairing a name with an activity period state and an exclusion rule; id
 * defaults to 0, and every other field may be null.
 */
package valsania.organizer.pro.db.entity

import valsania.organizer.pro.data.enums.filter.FilterRule
import valsania.organizer.pro.data.enums.filter.FilterState

data class FilterTemplates(
    val id: Int = 0,
    val filterName: String?,                        // название фильтра
    val filterState: FilterState?,                  // период активности События
    val filterRule: FilterRule?                     // правило исключения
)

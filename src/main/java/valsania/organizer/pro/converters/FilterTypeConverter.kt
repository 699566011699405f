/*
 * Stores a FilterState as its ordinal. When reading, any integer that FilterState.value cannot
 * resolve falls back to DISABLE instead of null.
 */
package valsania.organizer.pro.converters

import androidx.room.TypeConverter
import valsania.organizer.pro.data.enums.filter.FilterState

class FilterTypeConverter {
    @TypeConverter
    fun fromFilterType(userState: FilterState): Int {
        return userState.ordinal
    }

    @TypeConverter
    fun fromString(value: Int): FilterState {
        return FilterState.value(value) ?: FilterState.DISABLE
    }
}

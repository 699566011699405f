/*
 * Stores a FilterRule as its enum ordinal, so reordering the enum's constants changes what rows
 * already stored read back as.
 */
package valsania.organizer.pro.converters

import androidx.room.TypeConverter
import valsania.organizer.pro.data.enums.filter.FilterRule

class FilterRuleConverter {
    @TypeConverter
    fun fromFilterRule(userType: FilterRule): Int {
        return userType.ordinal
    }

    @TypeConverter
    fun fromString(value: Int): FilterRule? {
        return FilterRule.value(value)
    }
}

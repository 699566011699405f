/*
 * Stores a string list as one comma-joined column, so ["a","b"] becomes "a,b", and splits it back
 * when reading.
 */
package valsania.organizer.pro.converters

import androidx.room.TypeConverter

class ListStringConverter {
    @TypeConverter
    fun fromListString(list: List<String>?): String? {
        return list?.joinToString(separator = ",") {
            it
        }
    }

    @TypeConverter
    fun fromString(value: String?): List<String>? {
        // An empty list is written as "", which split would turn into [""], so this check maps it
        // back to an empty list.
        return value?.let { if (it.isEmpty()) emptyList() else it.split(",") }
    }
}

/*
 * Stores dates in Room as epoch milliseconds and back, so Date(0) maps to 0L, and null stays null
 * in both directions.
 */
package valsania.organizer.pro.converters

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return if (value == null) null else Date(value)
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time?.toLong()
    }
}

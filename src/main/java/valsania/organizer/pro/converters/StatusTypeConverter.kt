/*
 * Stores a StatusType as its string value in Room, and reading returns whatever StatusType.value
 * gives, which may be null.
 */
package valsania.organizer.pro.converters

import androidx.room.TypeConverter
import valsania.organizer.pro.data.enums.StatusType

class StatusTypeConverter {
    @TypeConverter
    fun fromStatusType(userType: StatusType): String {
        return userType.value
    }

    @TypeConverter
    fun fromString(value: String): StatusType? {
        return StatusType.value(value)
    }
}

/*
 * Stores a UUID in Room as its standard hyphenated text form and parses that text back with
 * UUID.fromString.
 */
package valsania.organizer.pro.converters

import androidx.room.TypeConverter
import java.util.UUID

class UUIDConverter {
    @TypeConverter
    fun fromString(value: String?): UUID {
        return UUID.fromString(value)
    }

    @TypeConverter
    fun fromUUID(uuid: UUID?): String {
        return uuid.toString()
    }
}

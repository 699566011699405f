/*
 * Maps an AuthType to its string value for a Room column and back, and a null AuthType is written
 * as null.
 */
package valsania.organizer.pro.converters

import androidx.room.TypeConverter
import valsania.organizer.pro.data.enums.AuthType

class AuthTypeConverter {
    @TypeConverter
    fun fromAuthType(authType: AuthType?): String? {
        return authType?.value
    }

    @TypeConverter
    fun fromString(value: String?): AuthType? {
        return AuthType.value(value)
    }
}

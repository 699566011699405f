/*
 * Stores a GroupsType as its ordinal. An integer that GroupsType.value does not resolve reads back
 * as UNKNOWN, so this column never gives null.
 */
package valsania.organizer.pro.converters

import androidx.room.TypeConverter
import valsania.organizer.pro.data.enums.GroupsType

class GroupsTypeConverter {
    @TypeConverter
    fun fromGroupsType(userType: GroupsType): Int {
        return userType.ordinal
    }

    @TypeConverter
    fun fromString(value: Int): GroupsType {
        return GroupsType.value(value) ?: GroupsType.UNKNOWN
    }
}

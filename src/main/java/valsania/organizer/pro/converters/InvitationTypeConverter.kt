/*
 * Stores an InvitationType by its own value integer, not its ordinal, so stored numbers follow
 * that property rather than the order of declaration, and reading may return null.
 */
package valsania.organizer.pro.converters

import androidx.room.TypeConverter
import valsania.organizer.pro.data.enums.journal.invitations.InvitationType

class InvitationTypeConverter {
    @TypeConverter
    fun fromInvitationType(userType: InvitationType): Int {
        return userType.value
    }

    @TypeConverter
    fun fromString(value: Int): InvitationType? {
        return InvitationType.value(value)
    }
}

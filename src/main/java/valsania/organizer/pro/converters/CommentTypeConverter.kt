/*
 * Stores a CommentType as its string value in Room. Both methods take non-null arguments, and
 * reading may give null from CommentType.value.
 */
package valsania.organizer.pro.converters

import androidx.room.TypeConverter
import valsania.organizer.pro.data.enums.CommentType

class CommentTypeConverter {
    @TypeConverter
    fun fromCommentType(userType: CommentType): String {
        return userType.value
    }

    @TypeConverter
    fun fromString(value: String): CommentType? {
        return CommentType.value(value)
    }
}

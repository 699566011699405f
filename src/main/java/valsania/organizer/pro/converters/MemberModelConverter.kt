/*
 * Keeps a list of MemberModel in one Room text column as Gson JSON. The TypeToken carries the
 * element type so each entry is rebuilt as a MemberModel, and a null list round-trips through the
 * text "null".
 */
package valsania.organizer.pro.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import valsania.organizer.pro.data.models.members.MemberModel

class MemberModelConverter {
    @TypeConverter
    fun fromString(value: String?): ArrayList<MemberModel>? {
        val listType = object : TypeToken<ArrayList<MemberModel>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromArrayList(list: ArrayList<MemberModel>?): String? {
        val gson = Gson()
        return gson.toJson(list)
    }
}

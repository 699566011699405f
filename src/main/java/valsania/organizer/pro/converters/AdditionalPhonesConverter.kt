/*
 * Lets Room store a list of additional phone numbers in one text column as a JSON array that Gson
 * writes and reads.
 */
package valsania.organizer.pro.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import valsania.organizer.pro.data.models.contacts.AdditionalNumberModel

class AdditionalPhonesConverter {
    @TypeConverter
    fun fromString(value: String?): ArrayList<AdditionalNumberModel>? {
        // The TypeToken keeps the element type that erasure would drop, so Gson builds
        // AdditionalNumberModel items rather than plain maps.
        val listType = object : TypeToken<ArrayList<AdditionalNumberModel>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromArrayList(list: ArrayList<AdditionalNumberModel>?): String? {
        val gson = Gson()
        // A null list is written as the text "null", and fromString reads that back as null.
        return gson.toJson(list)
    }
}

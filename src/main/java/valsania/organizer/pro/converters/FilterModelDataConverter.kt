/*
 * Stores FilterModelData as a JSON string through the shared toJson and fromJson helpers, and
 * rebuilds the object from its class when Room reads the column.
 */
package valsania.organizer.pro.converters

import androidx.room.TypeConverter
import valsania.organizer.pro.data.models.filter.FilterModelData
import valsania.organizer.pro.providers.extensions.fromJson
import valsania.organizer.pro.providers.extensions.toJson

class FilterModelDataConverter {
    @TypeConverter
    fun fromFilterModel(filterModel: FilterModelData?): String? {
        return toJson(filterModel)
    }

    @TypeConverter
    fun fromString(value: String?): FilterModelData? {
        return fromJson(value, FilterModelData::class.java)
    }
}

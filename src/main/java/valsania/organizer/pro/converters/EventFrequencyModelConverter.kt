/*
 * Stores an EventFrequencyModel as a JSON string through the shared toJson and fromJson helpers.
 * The column holds the serialised object, and reading rebuilds it from EventFrequencyModel's
 * class.
 */
package valsania.organizer.pro.converters

import androidx.room.TypeConverter
import valsania.organizer.pro.data.models.event.EventFrequencyModel
import valsania.organizer.pro.providers.extensions.fromJson
import valsania.organizer.pro.providers.extensions.toJson

class EventFrequencyModelConverter {
    @TypeConverter
    fun fromEventFrequencyModel(eventFrequencyModel: EventFrequencyModel?): String? {
        return toJson(eventFrequencyModel)
    }

    @TypeConverter
    fun fromString(value: String?): EventFrequencyModel? {
        return fromJson(value, EventFrequencyModel::class.java)
    }
}

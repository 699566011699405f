/*
 * Keeps an EventNotifications object in one Room text column as Gson JSON. A null object is
 * written as the text "null", which reads back as null.
 */
package valsania.organizer.pro.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import valsania.organizer.pro.data.models.event.EventNotifications

class EventNotificationsConverter {
    @TypeConverter
    fun fromNotificationSettingsModel(notificationSettings: EventNotifications?): String? {
        val gson = Gson()
        return gson.toJson(notificationSettings)
    }

    @TypeConverter
    fun fromString(value: String?): EventNotifications? {
        val gson = Gson()
        return gson.fromJson(value, EventNotifications::class.java)
    }
}

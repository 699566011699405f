/*
 * Stores a SettingNotificationsM in one Room text column as Gson JSON and rebuilds it from its
 * class when reading. Both methods declare non-null parameters and results.
 */
package valsania.organizer.pro.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import valsania.organizer.pro.data.models.user.SettingNotificationsM

class NotificationSettingsConverter {
    @TypeConverter
    fun fromNotificationSettingsModel(notificationSettings: SettingNotificationsM): String {
        val gson = Gson()
        return gson.toJson(notificationSettings)
    }

    @TypeConverter
    fun fromString(value: String): SettingNotificationsM {
        val gson = Gson()
        return gson.fromJson(value, SettingNotificationsM::class.java)
    }
}

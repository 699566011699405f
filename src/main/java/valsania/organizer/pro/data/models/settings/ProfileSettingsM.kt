/*
 * Mutable Gson model of a user record: phone, device, push token, id and status, plus a nested
 * profile and notification settings.
 */
package valsania.organizer.pro.data.models.settings

import com.google.gson.annotations.SerializedName

import valsania.organizer.pro.data.models.user.ProfileM
import valsania.organizer.pro.data.models.user.SettingNotificationsM

data class ProfileSettingsM(
        @SerializedName("phone_number") var phoneNumber: String,
        @SerializedName("device_id") var device_id: String,
        @SerializedName("fcm_token") var pushToken: String,
        @SerializedName("id") var id: Int,
        @SerializedName("status") var status: Int,
        @SerializedName("profile") var profile: ProfileM,
        @SerializedName("setting_notifications") var settingNotifications: SettingNotificationsM
) {
}

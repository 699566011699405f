/*
 * Holds five non-null notification and call toggles read from JSON. SerializedName links property
 * names to differently worded keys, for example calls_block_unknown to blockUnknownCallsEnable.
 */
package valsania.organizer.pro.data.models.user

import com.google.gson.annotations.SerializedName

class SettingNotificationsM(
  @SerializedName("notifications_discount") val discountNotificationsEnable: Boolean,
  @SerializedName("notifications_new_event") val newEventNotificationsEnable: Boolean,
  @SerializedName("notifications_new_comment") val newCommentNotificationsEnable: Boolean,
  @SerializedName("calls_silent_mode") val silentModeCallsEnable: Boolean,
  @SerializedName("calls_block_unknown") val blockUnknownCallsEnable: Boolean
)

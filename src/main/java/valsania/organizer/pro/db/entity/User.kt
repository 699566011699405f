/*
 * Holds a user's profile, authentication and notification settings as a single value object.
 */
package valsania.organizer.pro.db.entity

import valsania.organizer.pro.data.enums.StatusType
import valsania.organizer.pro.data.models.user.SettingNotificationsM

/**
 * Only avatar and notificationSettings are var, so they can change on an existing instance while
 * every other field stays fixed.
 */
data class User(
    val phoneNumber: String?,
    val name: String?,
    val userId: Int?,
    val email: String?,
    val emailVerifiedDate: String?,
    val deviceId: String?,
    val pushToken: String?,
    val status: StatusType?,
    val authStatus: Int?,
    var avatar: String?,
    val authType: String?,
    var notificationSettings: SettingNotificationsM?
)

/*
 * Stores one reminder; only id is required and every other field may be null.
 */
package valsania.organizer.pro.db.entity

import java.util.Date

data class Reminders(
    val id: Int,
    val reminderDate: Date?,
    val reminderEventId: String?,
    val reminderCreatorId: String?,
    val reminderDeviceId: String?,
)

/*
 * One call-history row with contact id, status, date and duration; id defaults to zero.
 */
package valsania.organizer.pro.db.entity

import java.util.Date

data class CallHistory(
    val id: Int = 0,
    val contactId: Int?,
    val callStatus: String?,
    val callDate: Date?,
    val callDuration: String?,
    val isRead: Boolean?
)

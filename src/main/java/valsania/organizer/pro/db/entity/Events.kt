package valsania.organizer.pro.db.entity

import valsania.organizer.pro.data.models.event.EventFrequencyModel
import valsania.organizer.pro.data.models.event.EventNotifications

/**
 * No field has a default, so every one of the thirteen must be passed, even as null. Start and end
 * dates are plain Strings, unlike the Date in EventInvitations, so any parsing or comparison is
 * left to callers.
 */
data class Events(
    val eventId: Int?,            // id события
    val eventAuthorId: Int?,      // id автора события
    val eventRoleId: Int?,        // role id
    val eventName: String?,                  // название события
    val eventDescription: String?,    // описание события
    val eventStartDate: String?,            // дата начала события
    val eventEndDate: String?,              // дата окончания события
    val eventFrequency: EventFrequencyModel?, // цикличность события
    val eventMembers: List<String>?,                    // участники события
    val eventFilterId: Int?,         // фильтр события
    val notificationSettings: EventNotifications?,      // настройки уведомлений
    val filterCallState: Boolean?,                               // состояние звонка
    val eventAvatar: String?                 // аватар события
)

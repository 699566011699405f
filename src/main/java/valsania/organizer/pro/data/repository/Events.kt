/*
 * Declares suspend event operations: listing, creating, reading, updating and deleting events,
 * managing members and roles, notification settings and avatar upload. Each call returns Either
 * with an Exception on the left; returned data comes wrapped in DataM, while most mutations return
 * Unit.
 */
package valsania.organizer.pro.data.repository

import okhttp3.MultipartBody

import valsania.organizer.pro.data.models.DataM
import valsania.organizer.pro.data.models.avatar.ProfileAvatar
import valsania.organizer.pro.data.models.event.EventMember
import valsania.organizer.pro.data.models.event.EventMembers
import valsania.organizer.pro.data.models.event.EventModel
import valsania.organizer.pro.data.models.event.EventNotifications
import valsania.organizer.pro.data.models.event.EventRoleRequest
import valsania.organizer.pro.data.models.event.EventUpdateModel
import valsania.organizer.pro.data.models.event.NewEventRequest
import valsania.organizer.pro.providers.Either

interface Events {
    suspend fun getEvents(): Either<Exception, DataM<List<EventModel>>>
    suspend fun createEvent(newEventRequest: NewEventRequest): Either<Exception, DataM<EventModel>>
    suspend fun getEventDetailed(eventId: Int): Either<Exception, DataM<EventModel>>
    suspend fun updateEvent(eventId: Int, event: EventUpdateModel): Either<Exception, Unit>
    suspend fun getEventMembers(eventId: Int): Either<Exception, DataM<List<EventMember>>>
    suspend fun deleteEvent(eventId: Int): Either<Exception, Unit>
    suspend fun changeRole(eventId: Int, roleBody: EventRoleRequest): Either<Exception, Unit>
    suspend fun deleteMembers(
        eventId: Int,
        members: EventMembers
    ): Either<Exception, Unit>
    /**
     * Unlike deleteMembers, which takes the same EventMembers body, this returns the resulting
     * member list wrapped in DataM.
     */
    suspend fun updateEventParticipants(
        eventId: Int,
        members: EventMembers
    ): Either<Exception, DataM<List<EventMember>>>
    /**
     * The notification settings are passed already wrapped in DataM, the same envelope the read
     * calls return.
     */
    suspend fun updateEventNotification(eventId: Int, event: DataM<EventNotifications>): Either<Exception, Unit>
    /**
     * The avatar is passed as a prebuilt OkHttp multipart part, and the stored avatar comes back
     * as ProfileAvatar.
     */
    suspend fun uploadEventAvatar(eventId: Int, avatar: MultipartBody.Part): Either<Exception, DataM<ProfileAvatar>>
}

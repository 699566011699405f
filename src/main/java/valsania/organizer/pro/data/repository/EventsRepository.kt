/*
 * Implements the Events contract by handing each event operation to OrganizerApi inside
 * safeRequest, so callers receive an Either holding either an Exception or the payload rather than
 * a raw response. The injected api is the only state, so calls are independent and need no
 * particular order. Payloads come wrapped in DataM, except for deletes and updates, which yield
 * Unit.
 */
package valsania.organizer.pro.data.repository

import javax.inject.Inject

import okhttp3.MultipartBody

import valsania.organizer.pro.data.OrganizerApi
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
import valsania.organizer.pro.providers.safeRequest

class EventsRepository @Inject constructor(private val api: OrganizerApi) : Events{

    override suspend fun createEvent(newEventRequest: NewEventRequest): Either<out Exception, DataM<EventModel>> =
        safeRequest { api.createEvent(newEventRequest = newEventRequest) }

    override suspend fun getEvents(): Either<out Exception, DataM<List<EventModel>>> =
        safeRequest { api.getEvents() }

    override suspend fun getEventDetailed(eventId: Int): Either<out Exception, DataM<EventModel>> =
        safeRequest { api.getEventDetailed(eventId = eventId) }

    /**
     * Unit means a success carries no body, and only the Either side tells the caller whether the
     * delete went through.
     */
    override suspend fun deleteEvent(eventId: Int): Either<out Exception, Unit> =
        safeRequest { api.deleteEvent(eventId = eventId) }

    override suspend fun updateEvent(eventId: Int, event: EventUpdateModel): Either<out Exception, Unit> =
        safeRequest { api.updateEvent(eventId = eventId, event = event) }

    override suspend fun updateEventNotification(
        eventId: Int,
        event: DataM<EventNotifications>
    ): Either<out Exception, Unit> =
        safeRequest {
            // The caller has already wrapped the notification settings in DataM, and this method
            // passes them to the api unchanged as the request body.
            api.updateEventNotification(eventId,event)
        }

    override suspend fun getEventMembers(eventId: Int): Either<out Exception, DataM<List<EventMember>>> =
        safeRequest { api.getEventMembers(eventId) }

    /**
     * The caller builds the multipart part, and the returned ProfileAvatar arrives inside DataM.
     */
    override suspend fun uploadEventAvatar(
        eventId: Int,
        avatar: MultipartBody.Part
    ): Either<out Exception, DataM<ProfileAvatar>> =
        safeRequest { api.uploadEventAvatar(eventId, avatar) }

    /**
     * The whole EventMembers object goes to the api as one request, so several members are sent in
     * a single call.
     */
    override suspend fun deleteMembers(eventId: Int, members: EventMembers): Either<out Exception, Unit> =
        safeRequest { api.deleteMembers(eventId, members) }

    override suspend fun changeRole(eventId: Int, roleBody: EventRoleRequest): Either<out Exception, Unit> =
        safeRequest { api.changeRole(eventId, roleBody) }

    /**
     * Here the api method is updateEventMembers, and it returns the event's member list inside
     * DataM.
     */
    override suspend fun updateEventParticipants(
        eventId: Int,
        members: EventMembers
    ): Either<out Exception, DataM<List<EventMember>>> =
        safeRequest { api.updateEventMembers(eventId, members) }
}

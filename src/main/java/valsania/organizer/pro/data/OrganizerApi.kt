/*
 * Retrofit interface describing the REST endpoints for events, contacts, filters, contact groups,
 * media, the profile and authentication. Paths carry no leading slash, so Retrofit resolves them
 * against the path of the configured base URL. Suspend functions that return a model deserialize
 * the body and throw on a non-2xx status. Those returning Response<Unit> hand the status back for
 * the caller to check. Non-suspend functions return a Call that does nothing until it is executed
 * or enqueued. Most model responses, and a few request bodies, are wrapped in DataM.
 */
package valsania.organizer.pro.data

import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import valsania.organizer.pro.data.models.DataM
import valsania.organizer.pro.data.models.avatar.AvatarModel
import valsania.organizer.pro.data.models.avatar.AvatarRequest
import valsania.organizer.pro.data.models.avatar.ProfileAvatar
import valsania.organizer.pro.data.models.contacts.ContactBodyM
import valsania.organizer.pro.data.models.contacts.ContactModel
import valsania.organizer.pro.data.models.contacts.ContactsGroupBodyM
import valsania.organizer.pro.data.models.event.EventMember
import valsania.organizer.pro.data.models.event.EventMembers
import valsania.organizer.pro.data.models.event.EventModel
import valsania.organizer.pro.data.models.event.EventNotifications
import valsania.organizer.pro.data.models.event.EventRoleRequest
import valsania.organizer.pro.data.models.event.EventUpdateModel
import valsania.organizer.pro.data.models.event.NewEventRequest
import valsania.organizer.pro.data.models.filter.AntiSpamFilter
import valsania.organizer.pro.data.models.filter.AntiSpamRequest
import valsania.organizer.pro.data.models.filter.FilterData
import valsania.organizer.pro.data.models.filter.FilterModel
import valsania.organizer.pro.data.models.groups.GroupBody
import valsania.organizer.pro.data.models.groups.GroupsModel
import valsania.organizer.pro.data.models.journal.invitations.InvitationStatusBody
import valsania.organizer.pro.data.models.journal.invitations.InvitationsModel
import valsania.organizer.pro.data.models.registration.LoginM
import valsania.organizer.pro.data.models.registration.OtpM
import valsania.organizer.pro.data.models.registration.RegistrationM
import valsania.organizer.pro.data.models.registration.VerificationCodeM
import valsania.organizer.pro.data.models.settings.EmailCodeBody
import valsania.organizer.pro.data.models.settings.EmailConfirmBody
import valsania.organizer.pro.data.models.settings.PinBody
import valsania.organizer.pro.data.models.settings.PinSetBody
import valsania.organizer.pro.data.models.settings.ProfileSettingsM
import valsania.organizer.pro.data.models.user.ProfileM
import valsania.organizer.pro.data.models.user.ProfileUpdateBodyM
import valsania.organizer.pro.data.models.user.SettingNotificationsM

interface OrganizerApi {

    // events
    @POST("events")
    suspend fun createEvent(@Body newEventRequest: NewEventRequest): DataM<EventModel>

    /**
     * Only the list of invitations is fetched here; answering one goes through setInvitationStatus
     * with the event id.
     */
    @GET("event-invitations")
    suspend fun getEventInvitations(): DataM<List<InvitationsModel>>

    @GET("events/{id}")
    suspend fun getEventDetailed(@Path("id") eventId: Int): DataM<EventModel>

    /**
     * Returns Response<Unit>, so an HTTP error does not throw; the caller has to check
     * isSuccessful itself.
     */
    @PATCH("events/{event_id}/change-invitation-status")
    suspend fun setInvitationStatus(
        @Path("event_id") eventId: Int,
        @Body invitationStatusBody: InvitationStatusBody
    ): Response<Unit>

    /**
     * The request body is wrapped in DataM, the same wrapper the GET endpoints return, rather than
     * sending EventNotifications bare.
     */
    @PUT("events/{id}/notifications")
    suspend fun updateEventNotification(
        @Path("id") eventId: Int,
        @Body event: DataM<EventNotifications>
    ): Response<Unit>

    /**
     * The full update takes EventUpdateModel, not the EventModel that getEventDetailed returns.
     */
    @PUT("events/{id}")
    suspend fun updateEvent(@Path("id") eventId: Int, @Body event: EventUpdateModel): Response<Unit>

    @DELETE("events/{id}")
    suspend fun deleteEvent(@Path("id") eventId: Int): Response<Unit>

    /**
     * POST to add-members answers with the resulting member list, so a caller can refresh from the
     * response without calling getEventMembers.
     */
    @POST("events/{event_id}/add-members")
    suspend fun updateEventMembers(
        @Path("event_id") eventId: Int,
        @Body members: EventMembers
    ): DataM<List<EventMember>>

    // DELETE with a request body needs @HTTP, plain @DELETE rejects @Body
    @HTTP(method = "DELETE", path = "events/{event_id}/members", hasBody = true)
    suspend fun deleteMembers(
        @Path("event_id") eventId: Int,
        @Body members: EventMembers
    ): Response<Unit>

    @PATCH("events/{event_id}/change-member-role")
    suspend fun changeRole(
        @Path("event_id") eventId: Int,
        @Body role: EventRoleRequest
    ): Response<Unit>

    /**
     * The multipart part is passed unnamed, so the MultipartBody.Part itself must carry the
     * form-data name and file headers.
     */
    @Multipart
    @POST("events/{event_id}/avatar")
    suspend fun uploadEventAvatar(
        @Path("event_id") groupId: Int,
        @Part avatar: MultipartBody.Part,
    ): DataM<ProfileAvatar>

    /**
     * No return type is declared, so the caller gets no status to inspect, and a failed request
     * can only reach it as a thrown exception.
     */
    @PUT("events/{event_id}/avatar")
    suspend fun updateAvatar(
        @Path("event_id") eventId: Int,
        @Body avatar: AvatarRequest
    )

    @DELETE("events/{event_id}/avatar")
    suspend fun deleteAvatar(@Path("event_id") eventId: Int)

    @GET("events/{event_id}/members")
    suspend fun getEventMembers(@Path("event_id") eventId: Int): DataM<List<EventMember>>

    // contacts
    @GET("contacts")
    suspend fun getContacts(): DataM<List<ContactModel>>

    /**
     * Contact ids are Long while event, filter and group ids are Int; the ids passed must match
     * each of these path types.
     */
    @GET("contacts/{id}")
    suspend fun getContact(@Path("id") contactId: Long): DataM<ContactModel>

    /**
     * Unlike getContact, the created contact comes back without the DataM wrapper.
     */
    @POST("contacts")
    suspend fun createContact(@Body contactBody: ContactBodyM): ContactModel

    /**
     * PUT on the collection path with no id; which contacts change is decided by the body alone.
     */
    @PUT("contacts")
    suspend fun updateContactsGroup(@Body contactsGroupBody: ContactsGroupBodyM): Response<Unit>

    /**
     * Same POST path as createContact; only the body shape differs, a list here against a single
     * object there.
     */
    @POST("contacts")
    suspend fun createContactsList(@Body contactBody: List<ContactBodyM>): DataM<List<ContactModel>>

    @DELETE("contacts/{id}")
    suspend fun deleteContact(@Path("id") contactId: Long): Response<Unit>

    @PUT("contacts/{id}")
    suspend fun updateContact(
        @Path("id") contactId: Long,
        @Body contactBody: ContactBodyM
    ): Response<Unit>

    // filters
    @GET("user-filters")
    suspend fun getUserFilters(): DataM<List<FilterModel>>

    @GET("user-filters/{id}")
    suspend fun getUserFilter(@Path("id") filterId: Int): DataM<FilterModel>

    /**
     * PUT replaces an existing filter by id, while setUserFilter POSTs to the collection to create
     * one.
     */
    @PUT("user-filters/{id}")
    suspend fun updateUserFilter(
        @Path("id") filterId: Int,
        @Body filterData: FilterData
    ): Response<Unit>

    // groups
    @GET("contact-groups")
    suspend fun getUserGroups(): DataM<List<GroupsModel>>

    @GET("contact-groups/{id}")
    suspend fun getUserGroupInfo(@Path("id") groupId: Int): DataM<GroupsModel>

    @PUT("contact-groups/{id}")
    suspend fun updateUserGroupInfo(
        @Path("id") groupId: Int,
        @Body userGroup: GroupBody
    ): Response<Unit>

    /**
     * Group avatars live under a media sub-resource addressed by their own id, which the delete,
     * update and get calls below need with the group id.
     */
    @Multipart
    @POST("contact-groups/{group_id}/media")
    suspend fun uploadGroupAvatar(
        @Path("group_id") groupId: Int,
        @Part avatar: MultipartBody.Part
    ): DataM<ProfileAvatar>

    @DELETE("contact-groups/{group_id}/media/{id}")
    suspend fun deleteGroupAvatar(
        @Path("group_id") groupId: Int,
        @Path("id") avatarId: Int
    ): Response<Unit>

    @PUT("contact-groups/{group_id}/media/{id}")
    suspend fun updateGroupAvatar(
        @Path("group_id") groupId: Int,
        @Path("id") avatarId: Int,
        @Body avatar: AvatarRequest
    ): Response<Unit>

    /**
     * Two unnamed parts, image and data, are sent to the shared media/upload endpoint. Each must
     * already carry its own part name. The result is an unwrapped AvatarModel.
     */
    @Multipart
    @POST("media/upload")
    suspend fun uploadAvatar(
        @Part image: MultipartBody.Part,
        @Part data: MultipartBody.Part
    ): AvatarModel

    @GET("contact-groups/{group_id}/media/{id}")
    suspend fun getGroupAvatar(
        @Path("group_id") groupId: Int,
        @Path("id") avatarId: Int
    ): AvatarModel

    // anti-spam
    @GET("user-filter-antispam")
    suspend fun getAntiSpamFilter(): DataM<AntiSpamFilter>

    @PUT("user-filter-antispam")
    suspend fun updateAntiSpamFilter(@Body antiSpamRequest: AntiSpamRequest): Response<Unit>

    // profile
    @Multipart
    @POST("media/upload")
    suspend fun uploadAvatarList(
        @Part("data") avatar: List<AvatarRequest>,
        @Part image: List<MultipartBody.Part>
    ): List<AvatarModel>

    @Multipart
    @POST("user-avatar")
    suspend fun uploadProfileAvatar(@Part avatar: MultipartBody.Part): DataM<ProfileAvatar>

    @DELETE("user-avatar")
    suspend fun deleteProfileAvatar(): Response<Unit>

    @DELETE("user")
    suspend fun deleteProfile(): Response<Unit>

    @GET("events")
    suspend fun getEvents(): DataM<List<EventModel>>

    /**
     * Not suspend: the returned Call must be executed or enqueued, and a Call can run only once,
     * so a retry needs clone().
     */
    @GET("user")
    fun getUser(): Call<DataM<ProfileSettingsM>>

    /**
     * Unit? reflects that body() can be null, for example on a 204 reply, which Retrofit returns
     * without conversion.
     */
    @PUT("user")
    fun updateUser(@Body profileBody: ProfileUpdateBodyM): Call<Unit?>

    // Auth
    @POST("logout")
    fun logout(): Call<Unit>

    /**
     * Same request as LoginApi.login, so either interface can be used for sign-in.
     */
    @POST("login")
    fun login(@Body login: LoginM): Call<RegistrationM>

    @POST("otp")
    fun getOTPCode(@Body otp: OtpM): Call<DataM<VerificationCodeM>>

    /**
     * POST with no body; a failed status reaches the caller through the Response rather than as an
     * exception.
     */
    @POST("auth-type/email/code")
    suspend fun requestEmailCode(): Response<Unit>

    @POST("auth-type/email/login")
    suspend fun authWithEmailCode(@Body emailBody: EmailCodeBody): DataM<ProfileM>

    /**
     * Unlike login, which returns RegistrationM, both code and PIN logins return the profile
     * wrapped in DataM.
     */
    @POST("auth-type/pin/login")
    suspend fun authWithPin(@Body pinBody: PinBody): DataM<ProfileM>

    @POST("email/confirm")
    suspend fun confirmEmail(@Body emailBody: EmailConfirmBody): Response<Unit>

    /**
     * Like updateEventNotification, the request body is wrapped in DataM.
     */
    @PUT("user/profile-notifications")
    fun updateUserNotifications(@Body profileBody: DataM<SettingNotificationsM>): Call<Unit?>

    /**
     * Shares the PUT path with setPinCodeAuth but sends no body, whereas setPinCodeAuth sends a
     * PinSetBody.
     */
    @PUT("auth-type/pin/update")
    suspend fun updatePinAuthType(): Response<Unit>

    @PUT("auth-type/pin/update")
    suspend fun setPinCodeAuth(@Body pinBody: PinSetBody): Response<Unit>

    @DELETE("auth-type")
    suspend fun deleteAuthType(): Response<Unit>

    // Filters
    @POST("user-filters")
    suspend fun setUserFilter(
        @Body filterData: FilterData
    ): DataM<FilterModel>
}

/*
 * Declares the local storage contract for filters, contacts, avatars, groups, journal invitations,
 * the user profile, anti-spam entries, events, event groups and participants, all passed as db
 * entity types. Reads come in two shapes: non-suspend watch functions that hand back a Flow for
 * the caller to collect, and suspend one-shot calls. Many suspend calls wrap their result in
 * Either with an Exception on the left, but others return bare lists, nullable rows or Unit, so
 * each method needs its own error handling.
 */
package valsania.organizer.pro.data.repository

import java.util.UUID

import kotlinx.coroutines.flow.Flow

import valsania.organizer.pro.data.models.filter.FilterID
import valsania.organizer.pro.db.entity.Avatar
import valsania.organizer.pro.db.entity.AntiSpam
import valsania.organizer.pro.db.entity.Contacts
import valsania.organizer.pro.db.entity.ContactsUpdate
import valsania.organizer.pro.db.entity.EventGroups
import valsania.organizer.pro.db.entity.EventParticipants
import valsania.organizer.pro.db.entity.Events
import valsania.organizer.pro.db.entity.Filters
import valsania.organizer.pro.db.entity.FiltersUpdate
import valsania.organizer.pro.db.entity.FiltersUpdateRule
import valsania.organizer.pro.db.entity.Groups
import valsania.organizer.pro.db.entity.GroupsAvatarUpdate
import valsania.organizer.pro.db.entity.GroupsMembersUpdate
import valsania.organizer.pro.db.entity.GroupsUpdate
import valsania.organizer.pro.db.entity.JournalInvitationStatusUpdate
import valsania.organizer.pro.db.entity.JournalInvitations
import valsania.organizer.pro.db.entity.Participants
import valsania.organizer.pro.db.entity.User
import valsania.organizer.pro.providers.Either

interface DataBase {
    /**
     * Returns a bare list rather than Either, so a failed read cannot come back as a Left value
     * here; getFilterById is the Either-wrapped single lookup.
     */
    suspend fun getListFiltersById(listIDs: List<Int>): List<Filters>
    suspend fun getListGroupsById(listIDs: List<Int>): List<Groups>
    suspend fun insertFilter(filter: Filters): Either<Exception, Unit>
    fun watchFilters(): Flow<List<Filters>>
    suspend fun getLastRecord(): Either<Exception, Filters>
    fun watchFilterId(): Flow<FilterID>
    fun watchFilter(filterId: Int): Flow<Filters>
    suspend fun clearAllData(): Either<Exception, Unit>
    suspend fun getFilterById(filterId: Int): Either<Exception, Filters>
    suspend fun updateFilters(filters: List<Filters>): Either<Exception, Unit>
    /**
     * Applies a FiltersUpdate partial record and, unlike updateFilterRule, returns no Either, so
     * callers get no failure value back.
     */
    suspend fun updateFilterInfo(filtersUpdate: FiltersUpdate)
    suspend fun updateFilterRule(rule: FiltersUpdateRule): Either<Exception, Unit>

    /**
     * Contact ids are Long, while filter, group, event and invitation ids are Int.
     */
    suspend fun getContactById(contactId: Long): Either<Exception, Contacts>
    /**
     * Takes the group id as Long, whereas watchContactsByGroup takes it as Int, so callers convert
     * between the two.
     */
    suspend fun getContactsInGroup(id: Long): Either<Exception, List<Contacts>>
    suspend fun getContactsListById(listIDs: List<Long>): Either<Exception, List<Contacts>>
    /**
     * Looks up by raw id, a key separate from the contact id used by getContactsListById, and
     * returns a bare list without Either.
     */
    suspend fun getContactsListByRawId(listIDs: List<Long>): List<Contacts>
    suspend fun insertContact(contact: Contacts)
    suspend fun updateContact(contact: Contacts)
    suspend fun deleteContact(contact: Contacts)
    fun watchContacts(): Flow<List<Contacts>>
    fun watchContactsByGroup(groupId: Int): Flow<List<Contacts>>
    suspend fun clearContacts(): Either<Exception, Unit>

    fun watchAvatar(uuid: UUID): Flow<Avatar>
    fun watchAllAvatars(): Flow<List<Avatar>>
    suspend fun getUUID(): Either<Exception, UUID>
    suspend fun saveAvatar(avatar: Avatar): Either<Exception, Unit>
    suspend fun saveAvatarList(avatars: List<Avatar>): Either<Exception, Unit>

    suspend fun updateContacts(contacts: List<Contacts>): Either<Exception, Unit>
    suspend fun updateContactGroupInfo(contactsUpdate: ContactsUpdate): Either<Exception, Unit>
    suspend fun updateListContactsGroupInfo(listContactsUpdate: List<ContactsUpdate>): Either<Exception, Unit>
    suspend fun getAllContacts(): Either<Exception, List<Contacts>>
    suspend fun getAllGroups(): Either<Exception, List<Groups>>
    /**
     * Returns a nullable row instead of Either, so callers check for null rather than folding a
     * Left.
     */
    suspend fun getContactByPhone(phoneNumber: String): Contacts?
    suspend fun insertGroup(group: Groups): Either<Exception, Unit>
    /**
     * No Either, unlike getFilterById and getContactById; null when no group has this id.
     */
    suspend fun getGroupByID(groupId: Int): Groups?
    fun watchGroups(): Flow<List<Groups>>
    fun watchGroup(groupId: Int): Flow<Groups>
    fun watchGroupId(groupName: String): Flow<Int>
    suspend fun updateGroups(groups: List<Groups>): Either<Exception, Unit>
    /**
     * Groups take three separate partial-update types, for members, filter and avatar fields, and
     * none of these calls returns Either.
     */
    suspend fun updateGroupMembersInfo(groupsUpdate: GroupsMembersUpdate)
    suspend fun updateGroupFilterInfo(groupsUpdate: GroupsUpdate)
    suspend fun updateGroupAvatarInfo(groupsUpdate: GroupsAvatarUpdate)
    fun watchInvitations(): Flow<List<JournalInvitations>>
    suspend fun getAllInvitations(): Either<Exception, List<JournalInvitations>>
    suspend fun updateInvitations(invitations: List<JournalInvitations>): Either<Exception, Unit>
    /**
     * Nullable lookup like getGroupByID, while getUserById and getEventById use Either.
     */
    suspend fun getInvitationByID(invitationId: Int): JournalInvitations?
    fun watchInvitation(invitationId: Int): Flow<JournalInvitations>
    suspend fun updateInvitationStatus(statusUpdate: JournalInvitationStatusUpdate)
    suspend fun getUserById(userId: Int): Either<Exception, User>
    suspend fun updateUser(user: User): Either<Exception, Unit>
    suspend fun insertUser(user: User): Either<Exception, Unit>
    /**
     * Marked suspend although it returns a Flow, so even obtaining the stream needs a coroutine,
     * unlike the other watch functions.
     */
    suspend fun watchProfile(): Flow<User>
    fun watchAntiSpam(): Flow<List<AntiSpam>>
    suspend fun updateAntiSpam(antiSpam: AntiSpam): Either<Exception, Unit>
    fun watchEvents(): Flow<List<Events>>

    /**
     * The drop functions take no arguments and return Unit without Either.
     */
    suspend fun dropEventGroups()
    fun watchEventGroups(): Flow<List<EventGroups>>
    suspend fun removeGroup(groups: EventGroups)
    suspend fun updateEventGroups(groups: List<EventGroups>): Either<Exception, Unit>

    suspend fun dropEventParticipants()
    suspend fun dropParticipants()
    fun watchEventParticipants(): Flow<List<EventParticipants>>
    fun watchParticipants(): Flow<List<Participants>>
    fun watchParticipantsByGroup(groupId: Int): Flow<List<Participants>>
    fun watchParticipantsByEvent(eventId: Int): Flow<List<Participants>>
    /**
     * The argument's type decides which table the row is removed from.
     */
    suspend fun removeParticipant(participant: Participants)
    /**
     * Resolved at compile time from the argument's static type, so a value typed as Participants
     * never reaches this overload.
     */
    suspend fun removeParticipant(participant: EventParticipants)
    suspend fun updateParticipants(participants: List<Participants>): Either<Exception, Unit>
    suspend fun getEventById(eventId: Int): Either<Exception, Events>
    suspend fun getListEventsById(listIDs: List<Int>): List<Events>
    suspend fun updateEvents(events: List<Events>): Either<Exception, Unit>
    suspend fun getEventParticipants(): Either<Exception, List<EventParticipants>>
    suspend fun updateEventParticipants(participant: List<EventParticipants>): Either<Exception, Unit>
    /**
     * Takes the whole Events entity despite the ById name.
     */
    suspend fun deleteEventById(event: Events): Either<Exception, Unit>
    /**
     * Emits a single Int count per group id instead of the participant list that
     * watchParticipantsByGroup gives.
     */
    fun watchParticipantsCount(groupId: Int): Flow<Int>
}

/*
 * Gives the rest of the app one DataBase implementation that hands every call to one of the
 * injected DAOs, grouped by table. The class holds no state of its own beyond those references, so
 * calls need no particular order. There are two styles of method. Suspend reads and writes built
 * on safeRequest return an Either, so callers branch on the result. The other suspend methods call
 * the DAO directly, and any exception reaches the caller. The watch methods return the DAO's Flow
 * unchanged, so emissions and threading follow that DAO. Only clearAllData reaches past the DAOs
 * to the database object itself.
 */
package valsania.organizer.pro.data.repository

import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import valsania.organizer.pro.data.models.filter.FilterID
import valsania.organizer.pro.db.AppDatabase
import valsania.organizer.pro.db.dao.AntiSpamDao
import valsania.organizer.pro.db.dao.AvatarDao
import valsania.organizer.pro.db.dao.ContactsDao
import valsania.organizer.pro.db.dao.EventGroupsDao
import valsania.organizer.pro.db.dao.EventParticipantsDao
import valsania.organizer.pro.db.dao.EventsDao
import valsania.organizer.pro.db.dao.FiltersDao
import valsania.organizer.pro.db.dao.GroupsDao
import valsania.organizer.pro.db.dao.JournalInvitationsDao
import valsania.organizer.pro.db.dao.ParticipantsDao
import valsania.organizer.pro.db.dao.UserDao
import valsania.organizer.pro.db.entity.AntiSpam
import valsania.organizer.pro.db.entity.Avatar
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
import valsania.organizer.pro.providers.safeRequest

/**
 * Every dependency comes through the injected constructor. Each DAO field serves only its own
 * commented section, and appDatabase is used only by clearAllData.
 */
class DatabaseRepository @Inject constructor(
    private val antiSpamDao: AntiSpamDao,
    private val avatarDao: AvatarDao,
    private val contactsDao: ContactsDao,
    private val eventsDao: EventsDao,
    private val groupsDao: GroupsDao,
    private val journalInvitationsDao: JournalInvitationsDao,
    private val userDao: UserDao,
    private val filtersDao: FiltersDao,
    private val participantsDao: ParticipantsDao,
    private val eventParticipantsDao: EventParticipantsDao,
    private val eventGroupsDao: EventGroupsDao,
    private val appDatabase: AppDatabase,
) : DataBase {

    /**
     * Contacts Repository
     */
    override suspend fun getContactsListById(listIDs: List<Long>): Either<Exception, List<Contacts>> {
        // This is the Either-returning variant. getContactsListByRawId below queries by a
        // different id column and returns the bare list.
        return safeRequest { contactsDao.getContactsListById(listIDs) }
    }

    /**
     * There is no safeRequest here, so a DAO failure propagates as an exception instead of
     * arriving as an Either.
     */
    override suspend fun getContactsListByRawId(listIDs: List<Long>): List<Contacts> = contactsDao.getContactsListByRawId(listIDs)

    override suspend fun updateContacts(contacts: List<Contacts>): Either<Exception, Unit> {
        // Each contact is written with its own DAO call, and the loop is not wrapped in a
        // transaction here. If the third of five contacts fails, the loop stops: the first two
        // have already gone to the DAO and the last two are never attempted. An empty list makes
        // no DAO call and still yields a successful result.
        return safeRequest {
            contacts.forEach {
                contactsDao.insert(it)
            }
        }
    }

    /**
     * The Flow is handed straight through, so it emits whenever the DAO's query does.
     */
    override fun watchContacts(): Flow<List<Contacts>> = contactsDao.watchContacts()

    /**
     * Like updateContact and deleteContact below, this write has no Either wrapping, so failures
     * surface as thrown exceptions.
     */
    override suspend fun insertContact(contact: Contacts) { contactsDao.insertContact(contact) }


    override suspend fun updateContact(contact: Contacts) { contactsDao.update(contact) }

    override suspend fun deleteContact(contact: Contacts) { contactsDao.delete(contact) }


    override suspend fun updateContactGroupInfo(contactsUpdate: ContactsUpdate): Either<Exception, Unit> {
        return safeRequest {
            contactsDao.updateContactGroupInfo(contactsUpdate)
        }
    }

    /**
     * Each update runs as a separate DAO call, just as in updateContacts. A failure partway
     * through leaves the earlier updates applied and skips the rest.
     */
    override suspend fun updateListContactsGroupInfo(listContactsUpdate: List<ContactsUpdate>): Either<Exception, Unit> {
        return safeRequest {
            listContactsUpdate.forEach {
                contactsDao.updateContactGroupInfo(it)
            }
        }
    }

    override suspend fun getAllContacts(): Either<Exception, List<Contacts>> = safeRequest { contactsDao.loadAll() }

    override suspend fun getContactsInGroup(id: Long): Either<Exception, List<Contacts>> {
        return safeRequest { contactsDao.getContactsListByGroupId(id) }
    }

    /**
     * This empties only the contacts table through its DAO. clearAllData wipes every table
     * instead.
     */
    override suspend fun clearContacts(): Either<Exception, Unit> = safeRequest { contactsDao.deleteAll() }

    override suspend fun getContactById(contactId: Long): Either<Exception, Contacts> {
        return safeRequest { contactsDao.getContactById(contactId) }
    }

    /**
     * No Either wrapping: null when no row matches, and a DAO failure reaches the caller directly.
     */
    override suspend fun getContactByPhone(phoneNumber: String): Contacts? = contactsDao.getContactByPhone(phoneNumber)

    /**
     * The group id is an Int here, while getContactsInGroup takes a Long for the same kind of
     * lookup.
     */
    override fun watchContactsByGroup(groupId: Int): Flow<List<Contacts>> = contactsDao.watchContactsByGroup(groupId)

    /**
     * Events Repository
     */
    override suspend fun getEventById(eventId: Int): Either<Exception, Events> {
        return safeRequest { eventsDao.getEventById(eventId) }
    }

    /**
     * This makes one DAO lookup per id, in list order. The ids [3, 3, 7] cause three calls and a
     * three-element list with the first event repeated. An empty list returns an empty list
     * without touching the DAO. Because nothing is wrapped, one failing lookup throws and the
     * whole result is lost.
     */
    override suspend fun getListEventsById(listIDs: List<Int>): List<Events> {
        return listIDs.map {
            eventsDao.getEventById(it)
        }
    }

    override suspend fun updateEvents(events: List<Events>): Either<Exception, Unit> {
        // The list is spread into the vararg, so all events go to the DAO in a single call instead
        // of one call per item as in updateContacts.
        return safeRequest { eventsDao.insert(*events.toTypedArray()) }
    }

    override fun watchEvents(): Flow<List<Events>> = eventsDao.getAll()

    /**
     * Despite the name, this takes a whole Events object. Which row is deleted is decided by the
     * DAO's delete.
     */
    override suspend fun deleteEventById(event: Events): Either<Exception, Unit> {
        return safeRequest { eventsDao.delete(event) }
    }

    /**
     * Groups Repository
     */
    override suspend fun insertGroup(group: Groups): Either<Exception, Unit> {
        return safeRequest { groupsDao.insert(group) }
    }

    override suspend fun getAllGroups(): Either<Exception, List<Groups>> {
        return safeRequest { groupsDao.getAllGroups() }
    }

    /**
     * The return type is nullable, so callers have to handle a missing group. The call is
     * unwrapped, so failures throw.
     */
    override suspend fun getGroupByID(groupId: Int): Groups? {
        return groupsDao.getGroupByID(groupId)
    }

    override suspend fun getListGroupsById(listIDs: List<Int>): List<Groups> {
        // This follows the same per-id pattern as getListEventsById: order and duplicates of
        // listIDs carry into the result, and there is one DAO call per entry.
        return listIDs.map { groupsDao.getGroupByID(it) }
    }

    override suspend fun updateGroups(groups: List<Groups>): Either<Exception, Unit> {
        // Writing goes through the DAO's insert in one vararg call. How rows that already exist
        // are treated is decided by that DAO, not here.
        return safeRequest { groupsDao.insert(*groups.toTypedArray()) }
    }

    /**
     * The next three methods each pass a dedicated partial-update object to its own DAO update.
     * None of them is wrapped in an Either.
     */
    override suspend fun updateGroupFilterInfo(groupsUpdate: GroupsUpdate) {
        groupsDao.updateGroupFilter(groupsUpdate)
    }

    override suspend fun updateGroupAvatarInfo(groupsUpdate: GroupsAvatarUpdate) {
        groupsDao.updateGroupAvatar(groupsUpdate)
    }

    override suspend fun updateGroupMembersInfo(groupsUpdate: GroupsMembersUpdate) {
        groupsDao.updateGroupMembers(groupsUpdate)
    }

    override fun watchGroup(groupId: Int): Flow<Groups> = groupsDao.watchGroupById(groupId)

    override fun watchGroups(): Flow<List<Groups>> = groupsDao.watchGroups()

    /**
     * This maps a group name to an id as a Flow, so callers observe the id instead of reading it
     * once.
     */
    override fun watchGroupId(groupName: String): Flow<Int> = groupsDao.watchGroupId(groupName)

    /**
     * Participants Repository
     */
    override suspend fun updateParticipants(participants: List<Participants>): Either<Exception, Unit> {
        return safeRequest { participantsDao.insert(*participants.toTypedArray()) }
    }

    /**
     * This overload deletes from the participants DAO. The one taking EventParticipants further
     * down has the same name and is chosen by argument type.
     */
    override suspend fun removeParticipant(participant: Participants) {
        participantsDao.delete(participant)
    }

    /**
     * This empties the participants table only. Event participants and event groups have their own
     * drop methods.
     */
    override suspend fun dropParticipants() {
        participantsDao.dropParticipants()
    }

    override fun watchParticipants(): Flow<List<Participants>> = participantsDao.watchParticipants()

    override fun watchParticipantsByGroup(groupId: Int): Flow<List<Participants>> = participantsDao.watchParticipantsByGroup(groupId)

    /**
     * The DAO supplies the count as a Flow, so it updates as rows change without the list being
     * loaded here.
     */
    override fun watchParticipantsCount(groupId: Int): Flow<Int> = participantsDao.watchParticipantsSizeByGroup(groupId)

    override fun watchParticipantsByEvent(eventId: Int): Flow<List<Participants>> = participantsDao.watchParticipantsByEvent(eventId)

    /**
     * Event Participants Repository
     */
    override suspend fun updateEventParticipants(participant: List<EventParticipants>): Either<Exception, Unit> {
        return safeRequest {
            eventParticipantsDao.insert(*participant.toTypedArray())
        }
    }

    /**
     * Same method name as above, but an EventParticipants argument routes the delete to
     * eventParticipantsDao.
     */
    override suspend fun removeParticipant(participant: EventParticipants) {
        eventParticipantsDao.delete(participant)
    }

    override suspend fun dropEventParticipants() {
        eventParticipantsDao.dropEventParticipants()
    }

    override fun watchEventParticipants(): Flow<List<EventParticipants>> = eventParticipantsDao.watchEventParticipants()

    override suspend fun getEventParticipants(): Either<Exception, List<EventParticipants>> = safeRequest { eventParticipantsDao.getEventParticipants() }

    /**
     * Event Groups Repository
     */
    override suspend fun updateEventGroups(groups: List<EventGroups>): Either<Exception, Unit> {
        return safeRequest {
            eventGroupsDao.insert(*groups.toTypedArray())
        }
    }

    /**
     * This deletes from the event-groups table through eventGroupsDao, not from the groups table.
     */
    override suspend fun removeGroup(groups: EventGroups) {
        eventGroupsDao.delete(groups)
    }

    override suspend fun dropEventGroups() {
        eventGroupsDao.dropEventGroups()
    }

    override fun watchEventGroups(): Flow<List<EventGroups>> = eventGroupsDao.watchEventGroups()

    /**
     * User Repository
     */
    override suspend fun insertUser(user: User): Either<Exception, Unit> = safeRequest { userDao.insert(user) }

    override suspend fun updateUser(user: User): Either<Exception, Unit> = safeRequest { userDao.updateUser(user) }

    override suspend fun getUserById(userId: Int): Either<Exception, User> {
        return safeRequest {
            userDao.getUser(userId)
        }
    }

    /**
     * Declared suspend even though it only returns a Flow, so obtaining the Flow needs a
     * coroutine. Collecting it is a separate step.
     */
    override suspend fun watchProfile(): Flow<User> = userDao.watchProfile()

    /**
     * Filters Repository
     */
    override suspend fun insertFilter(filter: Filters): Either<Exception, Unit> {
        return safeRequest { filtersDao.insert(filter) }
    }

    override fun watchFilters(): Flow<List<Filters>> = filtersDao.watchAll()

    override suspend fun getListFiltersById(listIDs: List<Int>): List<Filters> {
        // Same per-id pattern and unwrapped failure behaviour as getListEventsById.
        return listIDs.map { filtersDao.getFilterById(it) }
    }

    override suspend fun getFilterById(filterId: Int): Either<Exception, Filters> {
        return safeRequest {
            filtersDao.getFilterById(filterId)
        }
    }

    override suspend fun updateFilters(filters: List<Filters>): Either<Exception, Unit> {
        return safeRequest { filtersDao.insert(*filters.toTypedArray()) }
    }

    /**
     * Unlike updateFilterRule just below, this partial update is unwrapped and throws on failure.
     */
    override suspend fun updateFilterInfo(filtersUpdate: FiltersUpdate) { filtersDao.updateFilterInfo(filtersUpdate) }

    override suspend fun updateFilterRule(rule: FiltersUpdateRule): Either<Exception, Unit> {
        return safeRequest {
            filtersDao.updateFilterRule(rule)
        }
    }

    /**
     * The Either carries whatever row the DAO treats as the last filter record.
     */
    override suspend fun getLastRecord(): Either<Exception, Filters> = safeRequest { filtersDao.getLastRecord() }

    /**
     * Emits FilterID values from the DAO's last-id query, which lets callers follow the newest
     * filter's id.
     */
    override fun watchFilterId(): Flow<FilterID> = filtersDao.getLastId()

    override fun watchFilter(filterId: Int): Flow<Filters> = filtersDao.watchFilter(filterId)

    /**
     * AntiSpam Repository
     */
    override fun watchAntiSpam(): Flow<List<AntiSpam>> = antiSpamDao.watchAntiSpam()

    /**
     * The write goes through the DAO's insert. Replacement of an existing row depends on that DAO.
     */
    override suspend fun updateAntiSpam(antiSpam: AntiSpam): Either<Exception, Unit> = safeRequest { antiSpamDao.insert(antiSpam) }

    /**
     * The UUID is read from the anti-spam DAO and returned inside an Either.
     */
    override suspend fun getUUID(): Either<Exception, UUID> = safeRequest { antiSpamDao.getUUID() }

    /**
     * Database Repository
     */
    override suspend fun clearAllData(): Either<Exception, Unit> {
        // Unlike clearContacts and the drop methods, each of which empties one table, this empties
        // every table of appDatabase in one call.
        return safeRequest {
            // Runs the database-wide clear inside safeRequest, so a failure is returned as the
            // Left side of the Either instead of being thrown. Room refuses it on the main thread.
            withContext(Dispatchers.IO) { appDatabase.clearAllTables() }
        }
    }

    /**
     * Avatar Repository
     */
    override suspend fun saveAvatar(avatar: Avatar): Either<Exception, Unit> = safeRequest { avatarDao.insert(avatar) }

    /**
     * Avatars are inserted one by one in separate DAO calls. If one fails, the earlier avatars
     * have already been written and the later ones are skipped.
     */
    override suspend fun saveAvatarList(avatars: List<Avatar>): Either<Exception, Unit> {
        return safeRequest {
            avatars.forEach {
                avatarDao.insert(it)
            }
        }
    }

    override fun watchAllAvatars(): Flow<List<Avatar>> = avatarDao.getAll()

    /**
     * Avatars are looked up by UUID, while most other entities here use integer ids.
     */
    override fun watchAvatar(uuid: UUID): Flow<Avatar> = avatarDao.watchAvatar(uuid)

    /**
     * Journal Invitations Repository
     */
    override suspend fun getAllInvitations(): Either<Exception, List<JournalInvitations>> {
        return safeRequest {
            journalInvitationsDao.getAllInvitations()
        }
    }

    /**
     * The return type is non-null and unwrapped. A failure, or a DAO that cannot produce a row,
     * surfaces as an exception to the caller.
     */
    override suspend fun getInvitationByID(invitationId: Int): JournalInvitations = journalInvitationsDao.getInvitationByID(invitationId)

    override fun watchInvitation(invitationId: Int): Flow<JournalInvitations> = journalInvitationsDao.watchInvitationById(invitationId)

    override fun watchInvitations(): Flow<List<JournalInvitations>> = journalInvitationsDao.watchInvitations()

    override suspend fun updateInvitations(invitations: List<JournalInvitations>): Either<Exception, Unit> {
        // All invitations go to the DAO's insert in a single vararg call.
        return safeRequest { journalInvitationsDao.insert(*invitations.toTypedArray()) }
    }

    /**
     * The status change passes through a dedicated partial-update object, without Either wrapping.
     */
    override suspend fun updateInvitationStatus(statusUpdate: JournalInvitationStatusUpdate) {
        journalInvitationsDao.updateInvitationStatus(statusUpdate)
    }
}

/*
 * Declares the Room database for sixteen entity tables, and Room generates the implementation at
 * build time. Each entity in the annotation becomes a table, and each abstract method hands out
 * the DAO for reading and writing it. The schema is at version 1, and exportSchema = false stops
 * Room from writing schema JSON files. The User entity here comes from db.entity, not the
 * repository User interface in the same program.
 */
package valsania.organizer.pro.db

import androidx.room.Database
import androidx.room.RoomDatabase
import valsania.organizer.pro.db.dao.AntiSpamDao
import valsania.organizer.pro.db.dao.AvatarDao
import valsania.organizer.pro.db.dao.CallHistoryDao
import valsania.organizer.pro.db.dao.CommentsDao
import valsania.organizer.pro.db.dao.ContactsDao
import valsania.organizer.pro.db.dao.EventGroupsDao
import valsania.organizer.pro.db.dao.EventInvitationsDao
import valsania.organizer.pro.db.dao.EventParticipantsDao
import valsania.organizer.pro.db.dao.EventsDao
import valsania.organizer.pro.db.dao.FilterTemplatesDao
import valsania.organizer.pro.db.dao.FiltersDao
import valsania.organizer.pro.db.dao.GroupsDao
import valsania.organizer.pro.db.dao.JournalInvitationsDao
import valsania.organizer.pro.db.dao.ParticipantsDao
import valsania.organizer.pro.db.dao.RemindersDao
import valsania.organizer.pro.db.dao.UserDao
import valsania.organizer.pro.db.entity.AntiSpam
import valsania.organizer.pro.db.entity.Avatar
import valsania.organizer.pro.db.entity.CallHistory
import valsania.organizer.pro.db.entity.Comments
import valsania.organizer.pro.db.entity.Contacts
import valsania.organizer.pro.db.entity.EventGroups
import valsania.organizer.pro.db.entity.EventInvitations
import valsania.organizer.pro.db.entity.EventParticipants
import valsania.organizer.pro.db.entity.Events
import valsania.organizer.pro.db.entity.FilterTemplates
import valsania.organizer.pro.db.entity.Filters
import valsania.organizer.pro.db.entity.Groups
import valsania.organizer.pro.db.entity.JournalInvitations
import valsania.organizer.pro.db.entity.Participants
import valsania.organizer.pro.db.entity.Reminders
import valsania.organizer.pro.db.entity.User

/**
 * package: valsania.organizer.pro.db
 */
@Database(
    entities = [
        Comments::class,
        User::class,
        Contacts::class,
        Groups::class,
        Participants::class,
        Events::class,
        Filters::class,
        EventInvitations::class,
        EventGroups::class,
        EventParticipants::class,
        Reminders::class,
        CallHistory::class,
        JournalInvitations::class,
        Avatar::class,
        FilterTemplates::class,
        AntiSpam::class
    ],
    version = 1,
    exportSchema = false
)
/**
 * Room's generated subclass checks a schema hash when the database is opened. After any entity's
 * columns change, version must be raised and a migration or destructive fallback supplied, or an
 * existing install fails to open.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun commentsDao(): CommentsDao
    abstract fun userDao(): UserDao
    abstract fun contactsDao(): ContactsDao
    abstract fun groupsDao(): GroupsDao
    abstract fun participantsDao(): ParticipantsDao
    abstract fun eventsDao(): EventsDao
    abstract fun filtersDao(): FiltersDao
    abstract fun eventInvitationsDao(): EventInvitationsDao
    abstract fun eventGroupsDao(): EventGroupsDao
    abstract fun eventParticipantsDao(): EventParticipantsDao
    abstract fun remindersDao(): RemindersDao
    abstract fun callHistoryDao(): CallHistoryDao
    abstract fun journalInvitationsDao(): JournalInvitationsDao
    abstract fun avatarDao(): AvatarDao
    abstract fun filterTemplatesDao(): FilterTemplatesDao
    /**
     * A new table needs its entity in the entities array above and, if it is queried, a DAO getter
     * here.
     */
    abstract fun antiSpamDao(): AntiSpamDao
}

package valsania.organizer.pro.db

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

/**
 * package: valsania.organizer.pro.db
 */
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room generates the concrete subclass and implements each abstract getter. A new DAO needs
     * its own no-argument abstract method here returning the DAO type; Room cannot supply a DAO
     * through any other means on this class.
     */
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
    abstract fun antiSpamDao(): AntiSpamDao
}

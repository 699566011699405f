/*
 * Builds and opens the app's SQLite database for Room and serves the data access objects on top of
 * it. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create or drop all tables,
 * forward lifecycle events to the registered Room callbacks and, on open, record the database and
 * start the invalidation tracker. That tracker is built from the list of table names, so observers
 * are told when rows in those tables change. clearAllTables empties every table in one
 * transaction, and each DAO getter builds its implementation once and hands it this database.
 */
package valsania.organizer.pro.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import valsania.organizer.pro.db.dao.CommentsDao;
import valsania.organizer.pro.db.dao.CommentsDao_Impl;
import valsania.organizer.pro.db.dao.UserDao;
import valsania.organizer.pro.db.dao.UserDao_Impl;
import valsania.organizer.pro.db.dao.ContactsDao;
import valsania.organizer.pro.db.dao.ContactsDao_Impl;
import valsania.organizer.pro.db.dao.GroupsDao;
import valsania.organizer.pro.db.dao.GroupsDao_Impl;
import valsania.organizer.pro.db.dao.ParticipantsDao;
import valsania.organizer.pro.db.dao.ParticipantsDao_Impl;
import valsania.organizer.pro.db.dao.EventsDao;
import valsania.organizer.pro.db.dao.EventsDao_Impl;
import valsania.organizer.pro.db.dao.FiltersDao;
import valsania.organizer.pro.db.dao.FiltersDao_Impl;
import valsania.organizer.pro.db.dao.EventInvitationsDao;
import valsania.organizer.pro.db.dao.EventInvitationsDao_Impl;
import valsania.organizer.pro.db.dao.EventGroupsDao;
import valsania.organizer.pro.db.dao.EventGroupsDao_Impl;
import valsania.organizer.pro.db.dao.EventParticipantsDao;
import valsania.organizer.pro.db.dao.EventParticipantsDao_Impl;
import valsania.organizer.pro.db.dao.RemindersDao;
import valsania.organizer.pro.db.dao.RemindersDao_Impl;
import valsania.organizer.pro.db.dao.CallHistoryDao;
import valsania.organizer.pro.db.dao.CallHistoryDao_Impl;
import valsania.organizer.pro.db.dao.JournalInvitationsDao;
import valsania.organizer.pro.db.dao.JournalInvitationsDao_Impl;
import valsania.organizer.pro.db.dao.AvatarDao;
import valsania.organizer.pro.db.dao.AvatarDao_Impl;
import valsania.organizer.pro.db.dao.FilterTemplatesDao;
import valsania.organizer.pro.db.dao.FilterTemplatesDao_Impl;
import valsania.organizer.pro.db.dao.AntiSpamDao;
import valsania.organizer.pro.db.dao.AntiSpamDao_Impl;

/**
 * The database class that Room.databaseBuilder loads by name (the AppDatabase class name plus
 * "_Impl"). It creates the sixteen tables that the DAO implementations read and write, tells the
 * invalidation tracker their names, and hands out one instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is set at most once by its getter; volatile makes a value set
  // under the lock visible to threads that read it without locking.
  private volatile CommentsDao _commentsDao;

  private volatile UserDao _userDao;

  private volatile ContactsDao _contactsDao;

  private volatile GroupsDao _groupsDao;

  private volatile ParticipantsDao _participantsDao;

  private volatile EventsDao _eventsDao;

  private volatile FiltersDao _filtersDao;

  private volatile EventInvitationsDao _eventInvitationsDao;

  private volatile EventGroupsDao _eventGroupsDao;

  private volatile EventParticipantsDao _eventParticipantsDao;

  private volatile RemindersDao _remindersDao;

  private volatile CallHistoryDao _callHistoryDao;

  private volatile JournalInvitationsDao _journalInvitationsDao;

  private volatile AvatarDao _avatarDao;

  private volatile FilterTemplatesDao _filterTemplatesDao;

  private volatile AntiSpamDao _antiSpamDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate's 1 is the schema version; the two trailing strings passed after the delegate
    // are the identity hash and the legacy hash, here the same value, which RoomOpenHelper
    // compares with what is stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // AUTOINCREMENT on commentId means SQLite never hands out an id used before, even one
        // freed by deleting the newest row; event_invitations, reminders, call_history and
        // filter_templates follow the same rule.
        db.execSQL("CREATE TABLE IF NOT EXISTS `comments` (`commentId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `authorId` INTEGER, `commentDate` INTEGER, `commentText` TEXT, `commentImage` TEXT, `commentFile` TEXT, `commentStatus` TEXT, `isRead` TEXT)");
        // A single INTEGER column named in PRIMARY KEY becomes SQLite's rowid alias, so a profile
        // row inserted with a null id gets the next free rowid, e.g. 1 in an empty table.
        // contacts, groups, participants, events, filters and journal_invitations key their rows
        // the same way.
        db.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`phoneNumber` TEXT, `name` TEXT, `id` INTEGER, `email` TEXT, `emailVerifiedDate` TEXT, `deviceId` TEXT, `pushToken` TEXT, `status` TEXT, `authStatus` INTEGER, `avatar` TEXT, `authType` TEXT, `notificationSettings` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`contactId` INTEGER, `rawContactId` INTEGER, `contactName` TEXT, `firstName` TEXT, `contactMiddleName` TEXT, `contactLastName` TEXT, `phoneNumber` TEXT, `contactPhoneExtra` TEXT, `contactPhoto` TEXT, `contactGroupId` INTEGER, `isRegistered` INTEGER, PRIMARY KEY(`contactId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `groups` (`groupId` INTEGER, `userId` INTEGER, `groupName` TEXT, `filterId` INTEGER, `type` INTEGER, `avatarUrl` TEXT, `groupMembers` TEXT, `isDefault` INTEGER, PRIMARY KEY(`groupId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `participants` (`groupId` INTEGER, `eventId` INTEGER, `participantId` INTEGER, `userRawId` INTEGER, `phoneNumber` TEXT, `fullName` TEXT, `avatar` TEXT, `eventRole` TEXT, PRIMARY KEY(`participantId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`event_id` INTEGER, `author_id` INTEGER, `role_id` INTEGER, `name` TEXT, `description` TEXT, `start_date` TEXT, `end_date` TEXT, `frequency` TEXT, `members` TEXT, `filter_id` INTEGER, `setting_notifications` TEXT, `call_state` INTEGER, `avatar` TEXT, PRIMARY KEY(`event_id`))");
        // created is filled with CURRENT_TIMESTAMP, UTC text in YYYY-MM-DD HH:MM:SS form, only
        // when an insert leaves the column out; an insert that names it, even with null, stores
        // what it is given.
        db.execSQL("CREATE TABLE IF NOT EXISTS `filters` (`filterId` INTEGER, `userId` INTEGER, `type` INTEGER, `filterName` TEXT, `data` TEXT, `isCanCall` INTEGER, `photoUri` TEXT, `eventId` INTEGER, `groupId` INTEGER, `group_name` TEXT, `created` TEXT DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`filterId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `event_invitations` (`invitationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `invitationDate` INTEGER, `creatorId` TEXT, `invitationReceiverId` TEXT, `invitationStatus` INTEGER, `isRead` INTEGER)");
        // event_groups and event_participants each hold one column that is also the key, so a
        // value appears at most once; inserting a duplicate hits the primary key constraint unless
        // the insert's conflict rule says otherwise.
        db.execSQL("CREATE TABLE IF NOT EXISTS `event_groups` (`groups_list` INTEGER NOT NULL, PRIMARY KEY(`groups_list`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `event_participants` (`members_list` TEXT NOT NULL, PRIMARY KEY(`members_list`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `reminders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reminder_date` INTEGER, `reminder_event_id` TEXT, `reminder_creator_id` TEXT, `reminder_device_id` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `call_history` (`callId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user` INTEGER, `callStatus` TEXT, `callDate` INTEGER, `callDuration` TEXT, `isRead` INTEGER)");
        // The event dates are NOT NULL while every other column of journal_invitations may be
        // null, so an insert without them fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `journal_invitations` (`invitation_id` INTEGER, `event_id` INTEGER, `event_name` TEXT, `event_avatar_url` TEXT, `sender_id` INTEGER, `sender_name` TEXT, `sender_phone_number` TEXT, `recipient_id` INTEGER, `recipient_phone_number` TEXT, `event_start_date` TEXT NOT NULL, `event_end_date` TEXT NOT NULL, `status` INTEGER, `delivered` INTEGER, PRIMARY KEY(`invitation_id`))");
        // avatar and antispam are keyed by text, which is not a rowid alias, so the key must be
        // supplied; NOT NULL rejects a missing one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `avatar` (`userUuid` TEXT NOT NULL, `fileId` INTEGER NOT NULL, PRIMARY KEY(`userUuid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `filter_templates` (`templateId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filterName` TEXT, `filterState` INTEGER, `filterRule` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `antispam` (`uuid` TEXT NOT NULL, `period` TEXT, `isCanCall` INTEGER, PRIMARY KEY(`uuid`))");
        // Room keeps its schema identity in this table; because id is the primary key, INSERT OR
        // REPLACE replaces the single row rather than adding a second one.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd7aa156514e7d04c8b88d5c159c3831d')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops the same sixteen tables createAllTables makes, leaving room_master_table in place.
        db.execSQL("DROP TABLE IF EXISTS `comments`");
        db.execSQL("DROP TABLE IF EXISTS `profile`");
        db.execSQL("DROP TABLE IF EXISTS `contacts`");
        db.execSQL("DROP TABLE IF EXISTS `groups`");
        db.execSQL("DROP TABLE IF EXISTS `participants`");
        db.execSQL("DROP TABLE IF EXISTS `events`");
        db.execSQL("DROP TABLE IF EXISTS `filters`");
        db.execSQL("DROP TABLE IF EXISTS `event_invitations`");
        db.execSQL("DROP TABLE IF EXISTS `event_groups`");
        db.execSQL("DROP TABLE IF EXISTS `event_participants`");
        db.execSQL("DROP TABLE IF EXISTS `reminders`");
        db.execSQL("DROP TABLE IF EXISTS `call_history`");
        db.execSQL("DROP TABLE IF EXISTS `journal_invitations`");
        db.execSQL("DROP TABLE IF EXISTS `avatar`");
        db.execSQL("DROP TABLE IF EXISTS `filter_templates`");
        db.execSQL("DROP TABLE IF EXISTS `antispam`");
        // mCallbacks is copied to a local once, so the null check and the loop see the same list;
        // each callback then learns that the old data is gone.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Runs after the tables were created, so a callback can insert starting rows.
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker is initialised and before the onOpen callbacks run,
        // so both see the opened database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers before a migration changes tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      /**
       * There is only version 1 and no migration, so no older schema is ever checked here.
       */
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Accepts whatever schema is found without reading any table, and carries no error
        // message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

    }, "d7aa156514e7d04c8b88d5c159c3831d", "d7aa156514e7d04c8b88d5c159c3831d");
    // The file name, context and callback come from the builder's configuration; the factory in
    // that configuration decides which helper implementation opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE TABLE names exactly; a table left out here would change
    // without notifying its observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "comments","profile","contacts","groups","participants","events","filters","event_invitations","event_groups","event_participants","reminders","call_history","journal_invitations","avatar","filter_templates","antispam");
  }

  @Override
  public void clearAllTables() {
    // Deleting every row is blocking work, so the call is refused on the main thread unless the
    // builder allowed main thread queries.
    super.assertNotMainThread();
    // Opens or reuses the writable database through the helper from createOpenHelper, which may
    // run the create or open callbacks first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All sixteen DELETEs share one transaction, so a failure part way leaves every table as it
      // was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `comments`");
      _db.execSQL("DELETE FROM `profile`");
      _db.execSQL("DELETE FROM `contacts`");
      _db.execSQL("DELETE FROM `groups`");
      _db.execSQL("DELETE FROM `participants`");
      _db.execSQL("DELETE FROM `events`");
      _db.execSQL("DELETE FROM `filters`");
      _db.execSQL("DELETE FROM `event_invitations`");
      _db.execSQL("DELETE FROM `event_groups`");
      _db.execSQL("DELETE FROM `event_participants`");
      _db.execSQL("DELETE FROM `reminders`");
      _db.execSQL("DELETE FROM `call_history`");
      _db.execSQL("DELETE FROM `journal_invitations`");
      _db.execSQL("DELETE FROM `avatar`");
      _db.execSQL("DELETE FROM `filter_templates`");
      _db.execSQL("DELETE FROM `antispam`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports, so Room can
    // check that those converters were supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CommentsDao.class, CommentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactsDao.class, ContactsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupsDao.class, GroupsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ParticipantsDao.class, ParticipantsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventsDao.class, EventsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FiltersDao.class, FiltersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventInvitationsDao.class, EventInvitationsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventGroupsDao.class, EventGroupsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventParticipantsDao.class, EventParticipantsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemindersDao.class, RemindersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CallHistoryDao.class, CallHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(JournalInvitationsDao.class, JournalInvitationsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AvatarDao.class, AvatarDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FilterTemplatesDao.class, FilterTemplatesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AntiSpamDao.class, AntiSpamDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: no auto-migration spec classes are needed.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are returned, whatever specs are passed in.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked creation: the unlocked read serves the common case, and only the first callers
  // take the lock. Every other DAO getter below follows the same pattern.
  @Override
  public CommentsDao commentsDao() {
    if (_commentsDao != null) {
      return _commentsDao;
    } else {
      // Locking on this means all sixteen getters share one lock, so two threads creating
      // different DAOs at once wait for each other briefly.
      synchronized(this) {
        // Checked again under the lock: two threads that both saw null enter here in turn, and the
        // second finds the first one's instance and returns it.
        if (_commentsDao == null) {
          // The DAO implementation receives this database and runs its queries through it.
          _commentsDao = new CommentsDao_Impl(this);
        }
        return _commentsDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if (_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public ContactsDao contactsDao() {
    if (_contactsDao != null) {
      return _contactsDao;
    } else {
      synchronized(this) {
        if (_contactsDao == null) {
          _contactsDao = new ContactsDao_Impl(this);
        }
        return _contactsDao;
      }
    }
  }

  @Override
  public GroupsDao groupsDao() {
    if (_groupsDao != null) {
      return _groupsDao;
    } else {
      synchronized(this) {
        if (_groupsDao == null) {
          _groupsDao = new GroupsDao_Impl(this);
        }
        return _groupsDao;
      }
    }
  }

  @Override
  public ParticipantsDao participantsDao() {
    if (_participantsDao != null) {
      return _participantsDao;
    } else {
      synchronized(this) {
        if (_participantsDao == null) {
          _participantsDao = new ParticipantsDao_Impl(this);
        }
        return _participantsDao;
      }
    }
  }

  @Override
  public EventsDao eventsDao() {
    if (_eventsDao != null) {
      return _eventsDao;
    } else {
      synchronized(this) {
        if (_eventsDao == null) {
          _eventsDao = new EventsDao_Impl(this);
        }
        return _eventsDao;
      }
    }
  }

  @Override
  public FiltersDao filtersDao() {
    if (_filtersDao != null) {
      return _filtersDao;
    } else {
      synchronized(this) {
        if (_filtersDao == null) {
          _filtersDao = new FiltersDao_Impl(this);
        }
        return _filtersDao;
      }
    }
  }

  @Override
  public EventInvitationsDao eventInvitationsDao() {
    if (_eventInvitationsDao != null) {
      return _eventInvitationsDao;
    } else {
      synchronized(this) {
        if (_eventInvitationsDao == null) {
          _eventInvitationsDao = new EventInvitationsDao_Impl(this);
        }
        return _eventInvitationsDao;
      }
    }
  }

  @Override
  public EventGroupsDao eventGroupsDao() {
    if (_eventGroupsDao != null) {
      return _eventGroupsDao;
    } else {
      synchronized(this) {
        if (_eventGroupsDao == null) {
          _eventGroupsDao = new EventGroupsDao_Impl(this);
        }
        return _eventGroupsDao;
      }
    }
  }

  @Override
  public EventParticipantsDao eventParticipantsDao() {
    if (_eventParticipantsDao != null) {
      return _eventParticipantsDao;
    } else {
      synchronized(this) {
        if (_eventParticipantsDao == null) {
          _eventParticipantsDao = new EventParticipantsDao_Impl(this);
        }
        return _eventParticipantsDao;
      }
    }
  }

  @Override
  public RemindersDao remindersDao() {
    if (_remindersDao != null) {
      return _remindersDao;
    } else {
      synchronized(this) {
        if (_remindersDao == null) {
          _remindersDao = new RemindersDao_Impl(this);
        }
        return _remindersDao;
      }
    }
  }

  @Override
  public CallHistoryDao callHistoryDao() {
    if (_callHistoryDao != null) {
      return _callHistoryDao;
    } else {
      synchronized(this) {
        if (_callHistoryDao == null) {
          _callHistoryDao = new CallHistoryDao_Impl(this);
        }
        return _callHistoryDao;
      }
    }
  }

  @Override
  public JournalInvitationsDao journalInvitationsDao() {
    if (_journalInvitationsDao != null) {
      return _journalInvitationsDao;
    } else {
      synchronized(this) {
        if (_journalInvitationsDao == null) {
          _journalInvitationsDao = new JournalInvitationsDao_Impl(this);
        }
        return _journalInvitationsDao;
      }
    }
  }

  @Override
  public AvatarDao avatarDao() {
    if (_avatarDao != null) {
      return _avatarDao;
    } else {
      synchronized(this) {
        if (_avatarDao == null) {
          _avatarDao = new AvatarDao_Impl(this);
        }
        return _avatarDao;
      }
    }
  }

  @Override
  public FilterTemplatesDao filterTemplatesDao() {
    if (_filterTemplatesDao != null) {
      return _filterTemplatesDao;
    } else {
      synchronized(this) {
        if (_filterTemplatesDao == null) {
          _filterTemplatesDao = new FilterTemplatesDao_Impl(this);
        }
        return _filterTemplatesDao;
      }
    }
  }

  // Like the others, the instance it returns is shared by every caller for the life of this
  // database object.
  @Override
  public AntiSpamDao antiSpamDao() {
    if (_antiSpamDao != null) {
      return _antiSpamDao;
    } else {
      synchronized(this) {
        if (_antiSpamDao == null) {
          _antiSpamDao = new AntiSpamDao_Impl(this);
        }
        return _antiSpamDao;
      }
    }
  }
}

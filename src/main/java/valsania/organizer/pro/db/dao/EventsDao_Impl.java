/*
 * Stores and loads Events rows in the events table of a Room database, turning each entity's
 * thirteen fields into SQL parameters and back. Writes go through three statement adapters built
 * once in the constructor, plus a shared whole-table delete statement. Each write method runs its
 * work inside one transaction through CoroutinesRoom, so callers suspend rather than block. Reads
 * bind the requested id, find every column by name in the cursor, and rebuild Events with the same
 * three converters the writers use, so each converted field must round-trip through both
 * directions. getAll instead returns a Flow that re-runs its query whenever the events table
 * changes.
 */
package valsania.organizer.pro.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import valsania.organizer.pro.converters.EventFrequencyModelConverter;
import valsania.organizer.pro.converters.EventNotificationsConverter;
import valsania.organizer.pro.converters.ListStringConverter;
import valsania.organizer.pro.data.models.event.EventFrequencyModel;
import valsania.organizer.pro.data.models.event.EventNotifications;
import valsania.organizer.pro.db.entity.Events;

/**
 * Every statement adapter and converter is created once per instance, in the constructor or the
 * field initialisers, and every later call reuses it.
 */
@SuppressWarnings("unchecked")
public final class EventsDao_Impl implements EventsDao {
  /**
   * Database that every query, transaction and flow runs against; each adapter also receives it,
   * so their statements belong to the same database.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole rows with INSERT OR REPLACE; only insert uses it.
   */
  private final EntityInsertionAdapter<Events> __insertionAdapterOfEvents;

  /**
   * Turns an EventFrequencyModel into the text held in the frequency column and back again; the
   * writers and all the readers share this one instance.
   */
  private final EventFrequencyModelConverter __eventFrequencyModelConverter = new EventFrequencyModelConverter();

  /**
   * Turns the members list of strings into the text of the members column and back again, for both
   * writing and reading.
   */
  private final ListStringConverter __listStringConverter = new ListStringConverter();

  /**
   * Turns notification settings into the text of the setting_notifications column and back again.
   */
  private final EventNotificationsConverter __eventNotificationsConverter = new EventNotificationsConverter();

  /**
   * Deletes single rows matched by event_id; only delete uses it.
   */
  private final EntityDeletionOrUpdateAdapter<Events> __deletionAdapterOfEvents;

  /**
   * Rewrites whole rows matched by event_id; only update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<Events> __updateAdapterOfEvents;

  /**
   * Reusable DELETE FROM events statement; deleteAll acquires it and releases it again so it can
   * be handed out on the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds all adapters before any method can run; each adapter hands out its SQL through
   * createQuery when it needs a statement.
   */
  public EventsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvents = new EntityInsertionAdapter<Events>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing one on a primary-key or unique
        // constraint deletes that row and is written in its place, instead of failing. The column
        // order here fixes the parameter numbers used in bind below.
        return "INSERT OR REPLACE INTO `events` (`event_id`,`author_id`,`role_id`,`name`,`description`,`start_date`,`end_date`,`frequency`,`members`,`filter_id`,`setting_notifications`,`call_state`,`avatar`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills parameters 1 to 13 in the column order of the INSERT; each null field becomes SQL
      // NULL rather than a default such as 0 or an empty string.
      @Override
      public void bind(final SupportSQLiteStatement stmt, final Events value) {
        if (value.getEventId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getEventId());
        }
        if (value.getEventAuthorId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getEventAuthorId());
        }
        if (value.getEventRoleId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEventRoleId());
        }
        if (value.getEventName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventName());
        }
        if (value.getEventDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEventDescription());
        }
        if (value.getEventStartDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEventStartDate());
        }
        if (value.getEventEndDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEventEndDate());
        }
        // Complex fields are first turned into text by their converter. A converter that returns
        // null stores NULL, and the matching read later passes that null back to the converter's
        // fromString.
        final String _tmp = __eventFrequencyModelConverter.fromEventFrequencyModel(value.getEventFrequency());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1 = __listStringConverter.fromListString(value.getEventMembers());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        if (value.getEventFilterId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getEventFilterId());
        }
        final String _tmp_2 = __eventNotificationsConverter.fromNotificationSettingsModel(value.getNotificationSettings());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        // The Boolean is stored as an integer: true becomes 1, false becomes 0 and null stays
        // NULL, giving three distinct stored states.
        final Integer _tmp_3 = value.getFilterCallState() == null ? null : (value.getFilterCallState() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        if (value.getEventAvatar() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEventAvatar());
        }
      }
    };
    // Deletes by event_id alone; the other fields of the passed entity are ignored.
    this.__deletionAdapterOfEvents = new EntityDeletionOrUpdateAdapter<Events>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `events` WHERE `event_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Events value) {
        // An entity with a null id binds NULL, and since event_id = NULL is never true in SQL,
        // such an entity deletes nothing.
        if (value.getEventId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getEventId());
        }
      }
    };
    this.__updateAdapterOfEvents = new EntityDeletionOrUpdateAdapter<Events>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation cancels this statement with an exception, and
        // inside update's transaction that rolls back the whole batch. event_id appears in both
        // SET and WHERE, so a row is matched by its current id and its id is written back with the
        // value bound at position 1.
        return "UPDATE OR ABORT `events` SET `event_id` = ?,`author_id` = ?,`role_id` = ?,`name` = ?,`description` = ?,`start_date` = ?,`end_date` = ?,`frequency` = ?,`members` = ?,`filter_id` = ?,`setting_notifications` = ?,`call_state` = ?,`avatar` = ? WHERE `event_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Events value) {
        // Parameters 1 to 13 mirror the insert binding; a change to one must also be made in the
        // other, or values land in the wrong columns.
        if (value.getEventId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getEventId());
        }
        if (value.getEventAuthorId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getEventAuthorId());
        }
        if (value.getEventRoleId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEventRoleId());
        }
        if (value.getEventName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventName());
        }
        if (value.getEventDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEventDescription());
        }
        if (value.getEventStartDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEventStartDate());
        }
        if (value.getEventEndDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEventEndDate());
        }
        final String _tmp = __eventFrequencyModelConverter.fromEventFrequencyModel(value.getEventFrequency());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1 = __listStringConverter.fromListString(value.getEventMembers());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        if (value.getEventFilterId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getEventFilterId());
        }
        final String _tmp_2 = __eventNotificationsConverter.fromNotificationSettingsModel(value.getNotificationSettings());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        final Integer _tmp_3 = value.getFilterCallState() == null ? null : (value.getFilterCallState() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        if (value.getEventAvatar() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEventAvatar());
        }
        // Parameter 14 feeds the WHERE clause. For an event with id 7, both position 1 and
        // position 14 get 7, so the statement becomes SET event_id = 7 ... WHERE event_id = 7. A
        // null id matches no row, and the update then changes nothing.
        if (value.getEventId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getEventId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so one statement removes every row of events.
        final String _query = "DELETE FROM events";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Events[] events, final Continuation<? super Unit> continuation) {
    // The true flag has CoroutinesRoom run the callable as transactional work, away from the
    // caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEvents.insert(events);
          // Marked successful only after every row is written; if insert throws, this step is
          // skipped and endTransaction rolls the work back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both success and failure, so the transaction opened above is always closed.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes each given event, matched by its event_id, within one transaction. The count of
   * deleted rows that handleMultiple returns is dropped, so callers get Unit whether or not
   * anything matched.
   */
  @Override
  public Object delete(final Events[] events, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and runs the delete statement once for each element of the array.
          __deletionAdapterOfEvents.handleMultiple(events);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Rewrites the row of each given event in one transaction; an event whose id is absent from the
   * table changes nothing and raises no error.
   */
  @Override
  public Object update(final Events[] events, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the update once for each event, and any exception aborts the loop
          // before setTransactionSuccessful is reached.
          __updateAdapterOfEvents.handleMultiple(events);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Empties the events table inside a transaction and completes with Unit.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction opens and released after
        // endTransaction in the finally block, so a delete that throws still hands the statement
        // back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns the first events row whose event_id matches id, or null when none does.
   */
  @Override
  public Object findByEventId(final int id, final Continuation<? super Events> continuation) {
    // LIKE compares the text forms of both values, and a bound number holds no % or _ wildcard, so
    // id 12 matches an event_id of 12 but not 112. LIMIT 1 keeps at most one row.
    final String _sql = "SELECT * FROM events WHERE event_id LIKE ? LIMIT 1";
    // Pooled query object with one argument slot. It is bound here on the caller's thread and
    // released in the finally below once the cursor is read, so it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // false: this is a plain read that runs without opening a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<Events>() {
      @Override
      public Events call() throws Exception {
        // The last two arguments ask for no copied cursor and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter, but a
          // missing column throws here before any row is read.
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfEventAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
          final int _cursorIndexOfEventRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEventDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfEventStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEventEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfEventFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfEventMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfEventFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_id");
          final int _cursorIndexOfNotificationSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_notifications");
          final int _cursorIndexOfFilterCallState = CursorUtil.getColumnIndexOrThrow(_cursor, "call_state");
          final int _cursorIndexOfEventAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final Events _result;
          // Only the first row is read; an empty result goes to the null branch.
          if(_cursor.moveToFirst()) {
            final Integer _tmpEventId;
            // getInt cannot signal NULL, so each nullable integer column is checked with isNull
            // first and kept as a Java null.
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
            }
            final Integer _tmpEventAuthorId;
            if (_cursor.isNull(_cursorIndexOfEventAuthorId)) {
              _tmpEventAuthorId = null;
            } else {
              _tmpEventAuthorId = _cursor.getInt(_cursorIndexOfEventAuthorId);
            }
            final Integer _tmpEventRoleId;
            if (_cursor.isNull(_cursorIndexOfEventRoleId)) {
              _tmpEventRoleId = null;
            } else {
              _tmpEventRoleId = _cursor.getInt(_cursorIndexOfEventRoleId);
            }
            final String _tmpEventName;
            // getString yields null for a NULL column, so text columns need no separate check.
            _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
            final String _tmpEventDescription;
            _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
            final String _tmpEventStartDate;
            _tmpEventStartDate = _cursor.getString(_cursorIndexOfEventStartDate);
            final String _tmpEventEndDate;
            _tmpEventEndDate = _cursor.getString(_cursorIndexOfEventEndDate);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfEventFrequency);
            final EventFrequencyModel _tmpEventFrequency;
            // The stored text goes back through the same converter the insert used; the converter
            // decides what a null text becomes.
            _tmpEventFrequency = __eventFrequencyModelConverter.fromString(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfEventMembers);
            final List<String> _tmpEventMembers;
            _tmpEventMembers = __listStringConverter.fromString(_tmp_1);
            final Integer _tmpEventFilterId;
            if (_cursor.isNull(_cursorIndexOfEventFilterId)) {
              _tmpEventFilterId = null;
            } else {
              _tmpEventFilterId = _cursor.getInt(_cursorIndexOfEventFilterId);
            }
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfNotificationSettings);
            final EventNotifications _tmpNotificationSettings;
            _tmpNotificationSettings = __eventNotificationsConverter.fromString(_tmp_2);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfFilterCallState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfFilterCallState);
            }
            final Boolean _tmpFilterCallState;
            if(_tmp_3 == null) {
              _tmpFilterCallState = null;
            } else {
              // Any non-zero value reads as true: a stored 1 gives true, 0 gives false, and NULL
              // stays null, matching the 1, 0 or NULL that the adapters write.
              _tmpFilterCallState = _tmp_3 != 0;
            }
            final String _tmpEventAvatar;
            _tmpEventAvatar = _cursor.getString(_cursorIndexOfEventAvatar);
            // Arguments are passed by position and must stay in the parameter order of the Events
            // constructor.
            _result = new Events(_tmpEventId,_tmpEventAuthorId,_tmpEventRoleId,_tmpEventName,_tmpEventDescription,_tmpEventStartDate,_tmpEventEndDate,_tmpEventFrequency,_tmpEventMembers,_tmpEventFilterId,_tmpNotificationSettings,_tmpFilterCallState,_tmpEventAvatar);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the pooled query are both freed whether or not reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns one event whose author_id matches id, or null. Several events can share an author, and
   * with LIMIT 1 and no ORDER BY the query leaves unspecified which of them comes back.
   */
  @Override
  public Object findByAuthorId(final int id, final Continuation<? super Events> continuation) {
    // Same LIKE text match as findByEventId, applied to author_id instead.
    final String _sql = "SELECT * FROM events WHERE author_id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, false, new Callable<Events>() {
      @Override
      public Events call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfEventAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
          final int _cursorIndexOfEventRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEventDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfEventStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEventEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfEventFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfEventMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfEventFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_id");
          final int _cursorIndexOfNotificationSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_notifications");
          final int _cursorIndexOfFilterCallState = CursorUtil.getColumnIndexOrThrow(_cursor, "call_state");
          final int _cursorIndexOfEventAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final Events _result;
          // The row-to-Events mapping here is the same as in findByEventId; a column added to the
          // table must be read in every finder and in getAll.
          if(_cursor.moveToFirst()) {
            final Integer _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
            }
            final Integer _tmpEventAuthorId;
            if (_cursor.isNull(_cursorIndexOfEventAuthorId)) {
              _tmpEventAuthorId = null;
            } else {
              _tmpEventAuthorId = _cursor.getInt(_cursorIndexOfEventAuthorId);
            }
            final Integer _tmpEventRoleId;
            if (_cursor.isNull(_cursorIndexOfEventRoleId)) {
              _tmpEventRoleId = null;
            } else {
              _tmpEventRoleId = _cursor.getInt(_cursorIndexOfEventRoleId);
            }
            final String _tmpEventName;
            _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
            final String _tmpEventDescription;
            _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
            final String _tmpEventStartDate;
            _tmpEventStartDate = _cursor.getString(_cursorIndexOfEventStartDate);
            final String _tmpEventEndDate;
            _tmpEventEndDate = _cursor.getString(_cursorIndexOfEventEndDate);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfEventFrequency);
            final EventFrequencyModel _tmpEventFrequency;
            _tmpEventFrequency = __eventFrequencyModelConverter.fromString(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfEventMembers);
            final List<String> _tmpEventMembers;
            _tmpEventMembers = __listStringConverter.fromString(_tmp_1);
            final Integer _tmpEventFilterId;
            if (_cursor.isNull(_cursorIndexOfEventFilterId)) {
              _tmpEventFilterId = null;
            } else {
              _tmpEventFilterId = _cursor.getInt(_cursorIndexOfEventFilterId);
            }
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfNotificationSettings);
            final EventNotifications _tmpNotificationSettings;
            _tmpNotificationSettings = __eventNotificationsConverter.fromString(_tmp_2);
            final Integer _tmp_3;
            // As in the other readers, a NULL call_state stays null, zero reads as false and any
            // other integer reads as true.
            if (_cursor.isNull(_cursorIndexOfFilterCallState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfFilterCallState);
            }
            final Boolean _tmpFilterCallState;
            if(_tmp_3 == null) {
              _tmpFilterCallState = null;
            } else {
              _tmpFilterCallState = _tmp_3 != 0;
            }
            final String _tmpEventAvatar;
            _tmpEventAvatar = _cursor.getString(_cursorIndexOfEventAvatar);
            _result = new Events(_tmpEventId,_tmpEventAuthorId,_tmpEventRoleId,_tmpEventName,_tmpEventDescription,_tmpEventStartDate,_tmpEventEndDate,_tmpEventFrequency,_tmpEventMembers,_tmpEventFilterId,_tmpNotificationSettings,_tmpFilterCallState,_tmpEventAvatar);
          } else {
            _result = null;
          }
          // null when no event has this author, so callers must handle the absent case.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns a Flow that emits the whole table as a list and emits again after each change to the
   * events table that Room's invalidation tracking reports.
   */
  @Override
  public Flow<List<Events>> getAll() {
    final String _sql = "SELECT * FROM events";
    // There are no arguments to bind, so the same statement serves every re-run of the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which table's changes trigger a new emission; false means
    // each run is a plain read.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"events"}, new Callable<List<Events>>() {
      @Override
      public List<Events> call() throws Exception {
        // The cursor is opened afresh on every emission, because each change re-invokes call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfEventAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
          final int _cursorIndexOfEventRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEventDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfEventStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEventEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfEventFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfEventMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfEventFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_id");
          final int _cursorIndexOfNotificationSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_notifications");
          final int _cursorIndexOfFilterCallState = CursorUtil.getColumnIndexOrThrow(_cursor, "call_state");
          final int _cursorIndexOfEventAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          // Sized to the row count; an empty table yields an empty list, never null.
          final List<Events> _result = new ArrayList<Events>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once in cursor
          // order; with no ORDER BY, SQLite decides that order.
          while(_cursor.moveToNext()) {
            final Events _item;
            final Integer _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
            }
            final Integer _tmpEventAuthorId;
            if (_cursor.isNull(_cursorIndexOfEventAuthorId)) {
              _tmpEventAuthorId = null;
            } else {
              _tmpEventAuthorId = _cursor.getInt(_cursorIndexOfEventAuthorId);
            }
            final Integer _tmpEventRoleId;
            if (_cursor.isNull(_cursorIndexOfEventRoleId)) {
              _tmpEventRoleId = null;
            } else {
              _tmpEventRoleId = _cursor.getInt(_cursorIndexOfEventRoleId);
            }
            final String _tmpEventName;
            _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
            final String _tmpEventDescription;
            _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
            final String _tmpEventStartDate;
            _tmpEventStartDate = _cursor.getString(_cursorIndexOfEventStartDate);
            final String _tmpEventEndDate;
            _tmpEventEndDate = _cursor.getString(_cursorIndexOfEventEndDate);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfEventFrequency);
            final EventFrequencyModel _tmpEventFrequency;
            _tmpEventFrequency = __eventFrequencyModelConverter.fromString(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfEventMembers);
            final List<String> _tmpEventMembers;
            _tmpEventMembers = __listStringConverter.fromString(_tmp_1);
            final Integer _tmpEventFilterId;
            if (_cursor.isNull(_cursorIndexOfEventFilterId)) {
              _tmpEventFilterId = null;
            } else {
              _tmpEventFilterId = _cursor.getInt(_cursorIndexOfEventFilterId);
            }
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfNotificationSettings);
            final EventNotifications _tmpNotificationSettings;
            _tmpNotificationSettings = __eventNotificationsConverter.fromString(_tmp_2);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfFilterCallState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfFilterCallState);
            }
            final Boolean _tmpFilterCallState;
            if(_tmp_3 == null) {
              _tmpFilterCallState = null;
            } else {
              _tmpFilterCallState = _tmp_3 != 0;
            }
            final String _tmpEventAvatar;
            _tmpEventAvatar = _cursor.getString(_cursorIndexOfEventAvatar);
            // Built with the same per-column rules as the single-row finders, so a list item and a
            // finder result for the same row hold equal field values.
            _item = new Events(_tmpEventId,_tmpEventAuthorId,_tmpEventRoleId,_tmpEventName,_tmpEventDescription,_tmpEventStartDate,_tmpEventEndDate,_tmpEventFrequency,_tmpEventMembers,_tmpEventFilterId,_tmpNotificationSettings,_tmpFilterCallState,_tmpEventAvatar);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays alive because the Flow
          // may run the query again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up an event by exact numeric event_id, or returns null when there is none.
   */
  @Override
  public Object getEventById(final int eventId, final Continuation<? super Events> continuation) {
    // Uses = rather than LIKE and has no LIMIT; if several rows matched, moveToFirst below still
    // reads only the first.
    final String _sql = "Select * from events where event_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    return CoroutinesRoom.execute(__db, false, new Callable<Events>() {
      @Override
      public Events call() throws Exception {
        // Same cursor reading as findByEventId, but against the exact-match query bound above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfEventAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
          final int _cursorIndexOfEventRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEventDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfEventStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEventEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfEventFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfEventMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfEventFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_id");
          final int _cursorIndexOfNotificationSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_notifications");
          final int _cursorIndexOfFilterCallState = CursorUtil.getColumnIndexOrThrow(_cursor, "call_state");
          final int _cursorIndexOfEventAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final Events _result;
          // No matching row leaves the cursor empty, so moveToFirst returns false and the result
          // is null.
          if(_cursor.moveToFirst()) {
            final Integer _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
            }
            final Integer _tmpEventAuthorId;
            if (_cursor.isNull(_cursorIndexOfEventAuthorId)) {
              _tmpEventAuthorId = null;
            } else {
              _tmpEventAuthorId = _cursor.getInt(_cursorIndexOfEventAuthorId);
            }
            final Integer _tmpEventRoleId;
            if (_cursor.isNull(_cursorIndexOfEventRoleId)) {
              _tmpEventRoleId = null;
            } else {
              _tmpEventRoleId = _cursor.getInt(_cursorIndexOfEventRoleId);
            }
            final String _tmpEventName;
            _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
            final String _tmpEventDescription;
            _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
            final String _tmpEventStartDate;
            _tmpEventStartDate = _cursor.getString(_cursorIndexOfEventStartDate);
            final String _tmpEventEndDate;
            _tmpEventEndDate = _cursor.getString(_cursorIndexOfEventEndDate);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfEventFrequency);
            final EventFrequencyModel _tmpEventFrequency;
            _tmpEventFrequency = __eventFrequencyModelConverter.fromString(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfEventMembers);
            final List<String> _tmpEventMembers;
            _tmpEventMembers = __listStringConverter.fromString(_tmp_1);
            final Integer _tmpEventFilterId;
            if (_cursor.isNull(_cursorIndexOfEventFilterId)) {
              _tmpEventFilterId = null;
            } else {
              _tmpEventFilterId = _cursor.getInt(_cursorIndexOfEventFilterId);
            }
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfNotificationSettings);
            final EventNotifications _tmpNotificationSettings;
            _tmpNotificationSettings = __eventNotificationsConverter.fromString(_tmp_2);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfFilterCallState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfFilterCallState);
            }
            final Boolean _tmpFilterCallState;
            if(_tmp_3 == null) {
              _tmpFilterCallState = null;
            } else {
              _tmpFilterCallState = _tmp_3 != 0;
            }
            final String _tmpEventAvatar;
            _tmpEventAvatar = _cursor.getString(_cursorIndexOfEventAvatar);
            _result = new Events(_tmpEventId,_tmpEventAuthorId,_tmpEventRoleId,_tmpEventName,_tmpEventDescription,_tmpEventStartDate,_tmpEventEndDate,_tmpEventFrequency,_tmpEventMembers,_tmpEventFilterId,_tmpNotificationSettings,_tmpFilterCallState,_tmpEventAvatar);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in the finally, after the single row is read, so each call acquires and frees
          // its own pooled query.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reports that no type converters need to be supplied from outside; this class creates the three
   * it uses itself.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores, updates, deletes and reads invitation rows through Room, with every call run as a
 * coroutine via CoroutinesRoom.execute. The constructor builds the write adapters and the
 * delete-all statement once, and every write method reuses them inside its own transaction. Each
 * read method builds and binds a pooled query on the calling thread, then runs it and turns each
 * row into an entity through the shared cursor converter. The two converter instances are used in
 * both directions, so a Date or InvitationType written by the bind methods is read back by the
 * same converter.
 */
package valsania.organizer.pro.db.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import valsania.organizer.pro.converters.DateConverter;
import valsania.organizer.pro.converters.InvitationTypeConverter;
import valsania.organizer.pro.data.enums.journal.invitations.InvitationType;
import valsania.organizer.pro.db.entity.EventInvitations;

/**
 * Maps the "event_invitations" table to EventInvitations rows. The id field is the invitationId
 * key (0 gets a new key on insert) and invitationCreatorId lives in the creatorId column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventInvitationsDao_Impl implements EventInvitationsDao {
  // The database that owns every adapter and statement below, and the one each transaction in this
  // class begins and ends on.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both insert overloads, so the INSERT text is
  // prepared from a single place.
  private final EntityInsertionAdapter<EventInvitations> __insertionAdapterOfEventInvitations;

  // Shared by the write adapters, which turn a Date into a Long timestamp, and by the cursor
  // converter, which turns the stored timestamp back into a Date.
  private final DateConverter __dateConverter = new DateConverter();

  // Turns an InvitationType into the Integer stored in invitationStatus on write, and turns that
  // Integer back on read.
  private final InvitationTypeConverter __invitationTypeConverter = new InvitationTypeConverter();

  // Deletes by key only, so only the entity's id matters when deleting.
  private final EntityDeletionOrUpdateAdapter<EventInvitations> __deletionAdapterOfEventInvitations;

  // Rewrites every column of the row whose invitationId matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<EventInvitations> __updateAdapterOfEventInvitations;

  // A reusable statement with no arguments, acquired and released around each deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EventInvitationsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventInvitations = new EntityInsertionAdapter<EventInvitations>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means an entity whose id already exists overwrites that row instead of
        // failing on the key.
        return "INSERT OR REPLACE INTO `event_invitations` (`invitationId`,`invitationDate`,`creatorId`,`invitationReceiverId`,`invitationStatus`,`isRead`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final EventInvitations value) {
        // The id is bound as a plain long, so the nullif in the SQL is what sees a 0 here.
        stmt.bindLong(1, value.getId());
        // A null Date leaves the timestamp null, and the column is then bound as SQL NULL rather
        // than a number.
        final Long _tmp_2 = __dateConverter.dateToTimestamp(value.getInvitationDate());
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp_2);
        }
        if (value.getInvitationCreatorId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInvitationCreatorId());
        }
        if (value.getInvitationReceiverId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInvitationReceiverId());
        }
        // Status is converted only when present, so a null status skips the converter and is
        // stored as NULL.
        final Integer _tmp_5;
        if (value.getInvitationStatus() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = __invitationTypeConverter.fromInvitationType(value.getInvitationStatus());
        }
        if (_tmp_5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_5);
        }
        // Nullable Boolean to nullable 0/1: TRUE binds 1, FALSE binds 0, and null binds NULL,
        // which the reader maps back to null.
        final Integer _tmp_6 = value.isRead() == null ? null : (value.isRead() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_6);
        }
      }
    };
    this.__deletionAdapterOfEventInvitations = new EntityDeletionOrUpdateAdapter<EventInvitations>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows are matched by key alone, so an entity whose id matches no row deletes nothing and
        // raises no error.
        return "DELETE FROM `event_invitations` WHERE `invitationId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final EventInvitations value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEventInvitations = new EntityDeletionOrUpdateAdapter<EventInvitations>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The first six placeholders set the columns in the same order as the insert, and the
        // seventh selects the row; OR REPLACE resolves any constraint conflict by replacing the
        // conflicting row.
        return "UPDATE OR REPLACE `event_invitations` SET `invitationId` = ?,`invitationDate` = ?,`creatorId` = ?,`invitationReceiverId` = ?,`invitationStatus` = ?,`isRead` = ? WHERE `invitationId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final EventInvitations value) {
        stmt.bindLong(1, value.getId());
        final Long _tmp_2 = __dateConverter.dateToTimestamp(value.getInvitationDate());
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp_2);
        }
        if (value.getInvitationCreatorId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInvitationCreatorId());
        }
        if (value.getInvitationReceiverId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInvitationReceiverId());
        }
        final Integer _tmp_5;
        if (value.getInvitationStatus() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = __invitationTypeConverter.fromInvitationType(value.getInvitationStatus());
        }
        if (_tmp_5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_5);
        }
        final Integer _tmp_6 = value.isRead() == null ? null : (value.isRead() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_6);
        }
        // The WHERE key reuses the entity's own id, so invitationId is set to the value it already
        // has.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM event_invitations";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final EventInvitations[] obj, final Continuation<? super Unit> $completion) {
    // The true flag runs the callable in a transaction context; the returned Object is either Unit
    // or the coroutine-suspended marker, as with any suspend function seen from Java.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // All rows of the array go in one transaction: if any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row.
        __db.beginTransaction();
        try {
          __insertionAdapterOfEventInvitations.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final EventInvitations[] obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the UPDATE once per entity; an entity with no matching row changes nothing.
          __updateAdapterOfEventInvitations.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final EventInvitations[] obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity's id is deleted in the same transaction, so a failure part-way leaves all
          // rows in place.
          __deletionAdapterOfEventInvitations.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object loadAll(final Continuation<? super List<EventInvitations>> $completion) {
    final String _sql = "SELECT * FROM event_invitations";
    // Acquires a pooled query with no arguments; it must be released after the cursor is done,
    // which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<EventInvitations>>() {
      @Override
      @Nullable
      public List<EventInvitations> call() throws Exception {
        // Runs on the coroutine's thread chosen by CoroutinesRoom, not on the caller's, with no
        // cancellation signal passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sizing the list from the row count avoids regrowth while copying rows; an empty table
          // yields an empty list, never null.
          final List<EventInvitations> _result = new ArrayList<EventInvitations>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EventInvitations _item_1;
            _item_1 = __entityCursorConverterEventInvitations(_cursor);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the statement returns both in order even when row
          // conversion throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object loadAllByIds(final List<Integer> eventInvitationIds, final Continuation<? super List<EventInvitations>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is sized at call time, so each distinct list length produces different SQL text.
    _stringBuilder.append("SELECT * FROM event_invitations WHERE invitationId IN (");
    final int _inputSize = eventInvitationIds.size();
    // Appends one placeholder per id joined by commas; for ids [4, 9, 12] the SQL becomes "... IN
    // (?,?,?)" with three bound arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : eventInvitationIds) {
      // A null id binds NULL, which never equals any invitationId, so it adds no rows to the
      // result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<EventInvitations>>() {
      @Override
      @Nullable
      public List<EventInvitations> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<EventInvitations> _result = new ArrayList<EventInvitations>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EventInvitations _item_1;
            _item_1 = __entityCursorConverterEventInvitations(_cursor);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object loadAllByCreatorIds(final List<Integer> creatorIds, final Continuation<? super List<EventInvitations>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same IN-list pattern as loadAllByIds, but matching on the creatorId column.
    _stringBuilder.append("SELECT * FROM event_invitations WHERE creatorId IN (");
    final int _inputSize = creatorIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each id is bound by position starting at 1, so the order of the list matches the order of
    // the placeholders.
    for (Integer _item : creatorIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<EventInvitations>>() {
      @Override
      @Nullable
      public List<EventInvitations> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<EventInvitations> _result = new ArrayList<EventInvitations>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EventInvitations _item_1;
            _item_1 = __entityCursorConverterEventInvitations(_cursor);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object findByInvitationId(final int id, final Continuation<? super EventInvitations> $completion) {
    final String _sql = "SELECT * FROM event_invitations WHERE invitationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, false, new Callable<EventInvitations>() {
      @Override
      @Nullable
      public EventInvitations call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final EventInvitations _result;
          // Only the first row is read; with no match the result is null, which the caller
          // receives as the coroutine result.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverterEventInvitations(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns at most one invitation even when several rows share the creatorId: whichever row the
  // query yields first.
  @Override
  public Object findByCreatorId(final int id, final Continuation<? super EventInvitations> $completion) {
    final String _sql = "SELECT * FROM event_invitations WHERE creatorId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, false, new Callable<EventInvitations>() {
      @Override
      @Nullable
      public EventInvitations call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final EventInvitations _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverterEventInvitations(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<EventInvitations> eventInvitations, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The list overload shares the adapter and transaction handling of the array overload,
          // so the same replace-on-key rule applies.
          __insertionAdapterOfEventInvitations.insert(eventInvitations);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction so the outer finally can release
        // it whether or not the delete commits.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every row; without setTransactionSuccessful on the next line, endTransaction
            // would undo the delete.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing in the outer finally keeps the shared statement reusable for the next
          // deleteAll even after a failure.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Looks up each column by name, so it works with any projection; a column absent from the cursor
  // gets a default instead of throwing.
  private EventInvitations __entityCursorConverterEventInvitations(@NonNull final Cursor cursor) {
    final EventInvitations _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "invitationId");
    final int _tmpId;
    // A missing invitationId column yields id 0, while every other missing column yields null.
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final int _cursorIndexOfInvitationDate = CursorUtil.getColumnIndex(cursor, "invitationDate");
    final Long _tmpInvitationDate_raw;
    // Both a missing column and a stored NULL become a null Long, which is then passed to the date
    // converter as is.
    if (_cursorIndexOfInvitationDate == -1 || cursor.isNull(_cursorIndexOfInvitationDate)) {
      _tmpInvitationDate_raw = null;
    } else {
      _tmpInvitationDate_raw = cursor.getLong(_cursorIndexOfInvitationDate);
    }
    final Date _tmpInvitationDate;
    _tmpInvitationDate = __dateConverter.fromTimestamp(_tmpInvitationDate_raw);
    final int _cursorIndexOfInvitationCreatorId = CursorUtil.getColumnIndex(cursor, "creatorId");
    final String _tmpInvitationCreatorId;
    if (_cursorIndexOfInvitationCreatorId == -1 || cursor.isNull(_cursorIndexOfInvitationCreatorId)) {
      _tmpInvitationCreatorId = null;
    } else {
      _tmpInvitationCreatorId = cursor.getString(_cursorIndexOfInvitationCreatorId);
    }
    final int _cursorIndexOfInvitationReceiverId = CursorUtil.getColumnIndex(cursor, "invitationReceiverId");
    final String _tmpInvitationReceiverId;
    if (_cursorIndexOfInvitationReceiverId == -1 || cursor.isNull(_cursorIndexOfInvitationReceiverId)) {
      _tmpInvitationReceiverId = null;
    } else {
      _tmpInvitationReceiverId = cursor.getString(_cursorIndexOfInvitationReceiverId);
    }
    final int _cursorIndexOfInvitationStatus = CursorUtil.getColumnIndex(cursor, "invitationStatus");
    final Integer _tmpInvitationStatus_raw;
    if (_cursorIndexOfInvitationStatus == -1 || cursor.isNull(_cursorIndexOfInvitationStatus)) {
      _tmpInvitationStatus_raw = null;
    } else {
      _tmpInvitationStatus_raw = cursor.getInt(_cursorIndexOfInvitationStatus);
    }
    final InvitationType _tmpInvitationStatus;
    if (_tmpInvitationStatus_raw == null) {
      _tmpInvitationStatus = null;
    } else {
      // Only a non-null stored Integer goes through the converter, so a NULL status stays null on
      // the entity.
      _tmpInvitationStatus = __invitationTypeConverter.fromString(_tmpInvitationStatus_raw);
    }
    final int _cursorIndexOfIsRead = CursorUtil.getColumnIndex(cursor, "isRead");
    final Boolean _tmpIsRead;
    if (_cursorIndexOfIsRead == -1 || cursor.isNull(_cursorIndexOfIsRead)) {
      _tmpIsRead = null;
    } else {
      // Any non-zero stored value reads as true: 1 gives true, 0 gives false, and NULL was already
      // mapped to null above.
      _tmpIsRead = cursor.getInt(_cursorIndexOfIsRead) != 0;
    }
    // The constructor arguments follow the column order used when binding: id, date, creator,
    // receiver, status, read flag.
    _entity = new EventInvitations(_tmpId,_tmpInvitationDate,_tmpInvitationCreatorId,_tmpInvitationReceiverId,_tmpInvitationStatus,_tmpIsRead);
    return _entity;
  }

  // Reports no converters that must be supplied from outside, since both converters used here are
  // created as fields of this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

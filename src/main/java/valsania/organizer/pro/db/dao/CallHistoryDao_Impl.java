/*
 * Persists call log entries in SQLite through Room and reads them back. Inserts, updates and
 * deletes share adapters built in the constructor, and each call runs its whole batch in one write
 * transaction. deleteAll reuses a single compiled statement. Readers are suspend functions that
 * each run one query and return all rows, rows matching a list of call ids or contact ids, or the
 * first row for one contact. Every reader decodes rows with the same cursor converter, which turns
 * the stored long back into a Date through DateConverter.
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
import valsania.organizer.pro.db.entity.CallHistory;

/**
 * Maps the "call_history" table to CallHistory rows. The id field is the callId key (0 gets a new
 * key on insert) and contactId lives in the user column; dates are epoch milliseconds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CallHistoryDao_Impl implements CallHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CallHistory> __insertionAdapterOfCallHistory;

  private final DateConverter __dateConverter = new DateConverter();

  private final EntityDeletionOrUpdateAdapter<CallHistory> __deletionAdapterOfCallHistory;

  private final EntityDeletionOrUpdateAdapter<CallHistory> __updateAdapterOfCallHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CallHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCallHistory = new EntityInsertionAdapter<CallHistory>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns the key; any other id is written as
        // given, and OR REPLACE overwrites an existing row with that callId. Example: id 0 adds a
        // new row, id 7 replaces row 7.
        return "INSERT OR REPLACE INTO `call_history` (`callId`,`user`,`callStatus`,`callDate`,`callDuration`,`isRead`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final CallHistory value) {
        // The id is a primitive and is always bound, while contactId, status, duration and isRead
        // are nullable and become SQL NULL when absent.
        stmt.bindLong(1, value.getId());
        if (value.getContactId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getContactId());
        }
        if (value.getCallStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCallStatus());
        }
        // The Date goes through DateConverter, and a null result from it is stored as NULL.
        final Long _tmp_4 = __dateConverter.dateToTimestamp(value.getCallDate());
        if (_tmp_4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_4);
        }
        if (value.getCallDuration() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCallDuration());
        }
        // isRead is stored as 1, 0 or NULL, so an unknown read state stays distinct from false.
        final Integer _tmp_6 = value.isRead() == null ? null : (value.isRead() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_6);
        }
      }
    };
    this.__deletionAdapterOfCallHistory = new EntityDeletionOrUpdateAdapter<CallHistory>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `call_history` WHERE `callId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final CallHistory value) {
        // Only callId is bound, so the other fields of the passed entity play no part in finding
        // the row.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCallHistory = new EntityDeletionOrUpdateAdapter<CallHistory>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // callId is bound both as the new value and as the WHERE key with the same value, so an
        // update never renumbers a row; unlike insert there is no nullif, so an id of 0 is looked
        // up literally.
        return "UPDATE OR REPLACE `call_history` SET `callId` = ?,`user` = ?,`callStatus` = ?,`callDate` = ?,`callDuration` = ?,`isRead` = ? WHERE `callId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final CallHistory value) {
        stmt.bindLong(1, value.getId());
        if (value.getContactId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getContactId());
        }
        if (value.getCallStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCallStatus());
        }
        final Long _tmp_4 = __dateConverter.dateToTimestamp(value.getCallDate());
        if (_tmp_4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_4);
        }
        if (value.getCallDuration() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCallDuration());
        }
        final Integer _tmp_6 = value.isRead() == null ? null : (value.isRead() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_6);
        }
        // Binding 7 is the WHERE key, taken from the same getter as binding 1.
        stmt.bindLong(7, value.getId());
      }
    };
    // Compiled once and shared across calls; the query takes no arguments, so deleteAll only has
    // to acquire and release it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM call_history";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final CallHistory[] obj, final Continuation<? super Unit> $completion) {
    // Write transaction away from the caller's thread; the array is committed as a whole or not at
    // all.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCallHistory.insert(obj);
          // Skipped when insert throws, so endTransaction then rolls back the rows already
          // written.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final CallHistory[] obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Rows whose callId is not in the table are left untouched without error.
          __updateAdapterOfCallHistory.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final CallHistory[] obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element is deleted by callId, all inside the one transaction opened above.
          __deletionAdapterOfCallHistory.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object loadAll(final Continuation<? super List<CallHistory>> $completion) {
    final String _sql = "SELECT * FROM call_history";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs this read without a transaction; the statement is released inside the
    // callable because this query runs only once.
    return CoroutinesRoom.execute(__db, false, new Callable<List<CallHistory>>() {
      @Override
      @Nullable
      public List<CallHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty table gives an empty list, not null.
          final List<CallHistory> _result = new ArrayList<CallHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CallHistory _item_1;
            _item_1 = __entityCursorConverterCallHistory(_cursor);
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
  public Object loadAllByIds(final List<Integer> callHistoryIds, final Continuation<? super List<CallHistory>> $completion) {
    // Builds an IN list with one placeholder per id, so three ids give IN (?,?,?) and three bound
    // arguments.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM call_history WHERE callId IN (");
    final int _inputSize = callHistoryIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The 0 counts the fixed arguments before the list; here only the list contributes arguments.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : callHistoryIds) {
      // A null id binds NULL, which never matches in an IN test, so it adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<CallHistory>>() {
      @Override
      @Nullable
      public List<CallHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CallHistory> _result = new ArrayList<CallHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CallHistory _item_1;
            _item_1 = __entityCursorConverterCallHistory(_cursor);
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
  public Object loadAllByContactIds(final List<Integer> contactIds, final Continuation<? super List<CallHistory>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The user column holds the contact id, so this filters by contact rather than by call; the
    // placeholders are built the same way as in loadAllByIds.
    _stringBuilder.append("SELECT * FROM call_history WHERE user IN (");
    final int _inputSize = contactIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : contactIds) {
      // Null contact ids bind NULL and match nothing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<CallHistory>>() {
      @Override
      @Nullable
      public List<CallHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CallHistory> _result = new ArrayList<CallHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CallHistory _item_1;
            _item_1 = __entityCursorConverterCallHistory(_cursor);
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
  public Object findByContactId(final int id, final Continuation<? super CallHistory> $completion) {
    // Several rows may share one user value; the query has no ORDER BY or LIMIT and only the first
    // cursor row is kept, so the SQL does not define which call is returned.
    final String _sql = "SELECT * FROM call_history WHERE user = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, false, new Callable<CallHistory>() {
      @Override
      @Nullable
      public CallHistory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CallHistory _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverterCallHistory(_cursor);
          } else {
            // A contact with no calls gives null.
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

  // List form of insert, with the same replace rules and all-or-nothing commit as the array form.
  @Override
  public Object insert(final List<CallHistory> callHistory, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCallHistory.insert(callHistory);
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
        // The shared statement is acquired before the transaction and released in the outer
        // finally, after endTransaction, so it returns to the pool even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every row of call_history in one statement.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  private CallHistory __entityCursorConverterCallHistory(@NonNull final Cursor cursor) {
    final CallHistory _entity;
    // A missing callId column yields 0, the same value that insert treats as a request for a new
    // key.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "callId");
    final int _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    // contactId is read from the user column; a NULL or missing value gives null, not 0, unlike
    // the primitive id.
    final int _cursorIndexOfContactId = CursorUtil.getColumnIndex(cursor, "user");
    final Integer _tmpContactId;
    if (_cursorIndexOfContactId == -1 || cursor.isNull(_cursorIndexOfContactId)) {
      _tmpContactId = null;
    } else {
      _tmpContactId = cursor.getInt(_cursorIndexOfContactId);
    }
    final int _cursorIndexOfCallStatus = CursorUtil.getColumnIndex(cursor, "callStatus");
    final String _tmpCallStatus;
    if (_cursorIndexOfCallStatus == -1 || cursor.isNull(_cursorIndexOfCallStatus)) {
      _tmpCallStatus = null;
    } else {
      _tmpCallStatus = cursor.getString(_cursorIndexOfCallStatus);
    }
    final int _cursorIndexOfCallDate = CursorUtil.getColumnIndex(cursor, "callDate");
    final Long _tmpCallDate_raw;
    if (_cursorIndexOfCallDate == -1 || cursor.isNull(_cursorIndexOfCallDate)) {
      _tmpCallDate_raw = null;
    } else {
      _tmpCallDate_raw = cursor.getLong(_cursorIndexOfCallDate);
    }
    final Date _tmpCallDate;
    // The raw long, possibly null, goes straight to DateConverter, which decides what a missing
    // date becomes.
    _tmpCallDate = __dateConverter.fromTimestamp(_tmpCallDate_raw);
    final int _cursorIndexOfCallDuration = CursorUtil.getColumnIndex(cursor, "callDuration");
    final String _tmpCallDuration;
    if (_cursorIndexOfCallDuration == -1 || cursor.isNull(_cursorIndexOfCallDuration)) {
      _tmpCallDuration = null;
    } else {
      _tmpCallDuration = cursor.getString(_cursorIndexOfCallDuration);
    }
    final int _cursorIndexOfIsRead = CursorUtil.getColumnIndex(cursor, "isRead");
    final Boolean _tmpIsRead;
    if (_cursorIndexOfIsRead == -1 || cursor.isNull(_cursorIndexOfIsRead)) {
      _tmpIsRead = null;
    } else {
      // Any nonzero value reads as true, and 0 reads as false.
      _tmpIsRead = cursor.getInt(_cursorIndexOfIsRead) != 0;
    }
    // Arguments are passed in the order id, contactId, callStatus, callDate, callDuration, isRead;
    // a change to the CallHistory constructor must be mirrored here.
    _entity = new CallHistory(_tmpId,_tmpContactId,_tmpCallStatus,_tmpCallDate,_tmpCallDuration,_tmpIsRead);
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Reads and writes rows of the `participants` table. The constructor builds insert, delete and
 * update adapters that identify a row by the participantId column, which is filled from getUserId.
 * It also builds one reusable statement that deletes every row. The write methods run inside a
 * transaction through CoroutinesRoom.execute. The watch methods return Flows that re-query when
 * their observed tables change, and the per-group query also observes `contacts` because it joins
 * on that table. Every returned row is built by __entityCursorConverterParticipants.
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
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import valsania.organizer.pro.db.entity.Participants;

/**
 * Maps the "participants" table to Participants rows. The userId field is the participantId key,
 * the contact id a participant is joined on.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ParticipantsDao_Impl implements ParticipantsDao {
  // Database that every adapter and query runs against. Its transaction calls bracket each write
  // method.
  private final RoomDatabase __db;

  // Full-row insert adapter. INSERT OR REPLACE makes a conflicting row be replaced instead of
  // raising an error.
  private final EntityInsertionAdapter<Participants> __insertionAdapterOfParticipants;

  // Delete adapter keyed on participantId, whose value comes from the entity's userId field.
  private final EntityDeletionOrUpdateAdapter<Participants> __deletionAdapterOfParticipants;

  // Full-row update adapter that finds the row by participantId and rewrites all eight columns.
  private final EntityDeletionOrUpdateAdapter<Participants> __updateAdapterOfParticipants;

  // A shared, parameterless statement that is acquired and released on each dropParticipants call.
  private final SharedSQLiteStatement __preparedStmtOfDropParticipants;

  public ParticipantsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfParticipants = new EntityInsertionAdapter<Participants>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder positions 1 to 8 follow this column list, so participantId sits at position
        // 3.
        return "INSERT OR REPLACE INTO `participants` (`groupId`,`eventId`,`participantId`,`userRawId`,`phoneNumber`,`fullName`,`avatar`,`eventRole`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Participants value) {
        if (value.getGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getGroupId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getEventId());
        }
        // The userId field is written into the participantId column at position 3.
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUserId());
        }
        // userRawId is bound as a long, like participantId, while groupId and eventId are also
        // bound through bindLong.
        if (value.getUserRawId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getUserRawId());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoneNumber());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFullName());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAvatar());
        }
        if (value.getEventRole() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEventRole());
        }
      }
    };
    this.__deletionAdapterOfParticipants = new EntityDeletionOrUpdateAdapter<Participants>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `participants` WHERE `participantId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Participants value) {
        // Only the key is bound. A participant with a null userId binds NULL, and participantId =
        // NULL matches no row.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserId());
        }
      }
    };
    this.__updateAdapterOfParticipants = new EntityDeletionOrUpdateAdapter<Participants>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The WHERE placeholder at position 9 selects the row. SET also writes participantId from
        // the same value, so the key stays the same.
        return "UPDATE OR REPLACE `participants` SET `groupId` = ?,`eventId` = ?,`participantId` = ?,`userRawId` = ?,`phoneNumber` = ?,`fullName` = ?,`avatar` = ?,`eventRole` = ? WHERE `participantId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Participants value) {
        if (value.getGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getGroupId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getEventId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUserId());
        }
        if (value.getUserRawId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getUserRawId());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoneNumber());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFullName());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAvatar());
        }
        if (value.getEventRole() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEventRole());
        }
        // Position 9 repeats the userId for the WHERE clause, so an unknown id updates nothing.
        if (value.getUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUserId());
        }
      }
    };
    this.__preparedStmtOfDropParticipants = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so running it empties the table of participants for every group and
        // event.
        final String _query = "DELETE FROM participants;";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Participants[] obj, final Continuation<? super Unit> $completion) {
    // All elements are inserted in one transaction, so an exception rolls back the whole batch.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfParticipants.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Participants[] obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple updates each element by its participantId. Elements without a matching
          // row are skipped without error.
          __updateAdapterOfParticipants.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Participants[] obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element removes at most the one row with its participantId.
          __deletionAdapterOfParticipants.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<Participants>> watchParticipants() {
    // Flow over every row. It re-emits the full list after any write to `participants`, and emits
    // an empty list when the table is empty.
    final String _sql = "SELECT * FROM participants";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"participants"}, new Callable<List<Participants>>() {
      @Override
      @Nullable
      public List<Participants> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Participants> _result = new ArrayList<Participants>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Participants _item_1;
            _item_1 = __entityCursorConverterParticipants(_cursor);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Only the cursor is closed, because the statement is reused by later emissions and is
          // released in finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Participants>> watchParticipantsByGroup(final int groupId) {
    // The inner join keeps only participants whose participantId equals a contacts.contactId.
    // Participants of the group without a matching contact are left out of the list.
    final String _sql = "SELECT * FROM participants INNER JOIN contacts ON participants.participantId = contacts.contactId WHERE participants.groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    // Both tables are observed, so a change to `contacts` alone also re-runs the query and emits a
    // new list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"participants", "contacts"}, new Callable<List<Participants>>() {
      @Override
      @Nullable
      public List<Participants> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Participants> _result = new ArrayList<Participants>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Participants _item_1;
            // The converter looks up columns by name in the joined result set, so only the
            // participant column names are read into the entity.
            _item_1 = __entityCursorConverterParticipants(_cursor);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> watchParticipantsSizeByGroup(final int groupId) {
    // COUNT(*) always yields exactly one row, so a group with no participants emits 0 and not
    // null.
    final String _sql = "SELECT COUNT(*) FROM participants WHERE groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    // Only `participants` is observed, so any insert, update or delete there re-emits the count.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"participants"}, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Participants>> watchParticipantsByEvent(final int eventId) {
    // Filters on eventId only. Participants of every group attached to that event are included.
    final String _sql = "SELECT * FROM participants WHERE eventId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"participants"}, new Callable<List<Participants>>() {
      @Override
      @Nullable
      public List<Participants> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Participants> _result = new ArrayList<Participants>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Participants _item_1;
            _item_1 = __entityCursorConverterParticipants(_cursor);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object dropParticipants(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it goes back to the shared slot even when the delete or the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDropParticipants.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of removed rows, but the count is discarded
            // and the method only signals completion.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDropParticipants.release(_stmt);
        }
      }
    }, $completion);
  }

  // Builds a Participants from the cursor's current row by column name. A missing column or a NULL
  // value becomes a null field, which lets the joined per-group query reuse the same mapping.
  private Participants __entityCursorConverterParticipants(@NonNull final Cursor cursor) {
    final Participants _entity;
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(cursor, "groupId");
    final Integer _tmpGroupId;
    if (_cursorIndexOfGroupId == -1 || cursor.isNull(_cursorIndexOfGroupId)) {
      _tmpGroupId = null;
    } else {
      _tmpGroupId = cursor.getInt(_cursorIndexOfGroupId);
    }
    final int _cursorIndexOfEventId = CursorUtil.getColumnIndex(cursor, "eventId");
    final Integer _tmpEventId;
    if (_cursorIndexOfEventId == -1 || cursor.isNull(_cursorIndexOfEventId)) {
      _tmpEventId = null;
    } else {
      _tmpEventId = cursor.getInt(_cursorIndexOfEventId);
    }
    // The participantId column is read as a Long into the userId slot, matching the binding in the
    // adapters above.
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "participantId");
    final Long _tmpUserId;
    if (_cursorIndexOfUserId == -1 || cursor.isNull(_cursorIndexOfUserId)) {
      _tmpUserId = null;
    } else {
      _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
    }
    final int _cursorIndexOfUserRawId = CursorUtil.getColumnIndex(cursor, "userRawId");
    final Long _tmpUserRawId;
    if (_cursorIndexOfUserRawId == -1 || cursor.isNull(_cursorIndexOfUserRawId)) {
      _tmpUserRawId = null;
    } else {
      _tmpUserRawId = cursor.getLong(_cursorIndexOfUserRawId);
    }
    final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndex(cursor, "phoneNumber");
    final String _tmpPhoneNumber;
    if (_cursorIndexOfPhoneNumber == -1 || cursor.isNull(_cursorIndexOfPhoneNumber)) {
      _tmpPhoneNumber = null;
    } else {
      _tmpPhoneNumber = cursor.getString(_cursorIndexOfPhoneNumber);
    }
    final int _cursorIndexOfFullName = CursorUtil.getColumnIndex(cursor, "fullName");
    final String _tmpFullName;
    if (_cursorIndexOfFullName == -1 || cursor.isNull(_cursorIndexOfFullName)) {
      _tmpFullName = null;
    } else {
      _tmpFullName = cursor.getString(_cursorIndexOfFullName);
    }
    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndex(cursor, "avatar");
    final String _tmpAvatar;
    if (_cursorIndexOfAvatar == -1 || cursor.isNull(_cursorIndexOfAvatar)) {
      _tmpAvatar = null;
    } else {
      _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
    }
    final int _cursorIndexOfEventRole = CursorUtil.getColumnIndex(cursor, "eventRole");
    final String _tmpEventRole;
    if (_cursorIndexOfEventRole == -1 || cursor.isNull(_cursorIndexOfEventRole)) {
      _tmpEventRole = null;
    } else {
      _tmpEventRole = cursor.getString(_cursorIndexOfEventRole);
    }
    // The constructor argument order matches the insert column order, with the participantId value
    // passed third as userId.
    _entity = new Participants(_tmpGroupId,_tmpEventId,_tmpUserId,_tmpUserRawId,_tmpPhoneNumber,_tmpFullName,_tmpAvatar,_tmpEventRole);
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

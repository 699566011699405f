/*
 * Stores and reads AntiSpam entries in SQLite through Room. The constructor builds three statement
 * adapters that turn an entity into bound parameters. insert, update and delete then run a whole
 * array inside one write transaction. Reads go the other way through a cursor converter: getUUID
 * is a blocking one-shot read, while watchAntiSpam returns a Flow that re-runs its query whenever
 * the antispam table changes. The write and read paths share the same UUID and period converter
 * instances, so text written by bind must stay readable by the cursor converter.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import valsania.organizer.pro.converters.FilterModelDataConverter;
import valsania.organizer.pro.converters.UUIDConverter;
import valsania.organizer.pro.data.models.filter.FilterModelData;
import valsania.organizer.pro.db.entity.AntiSpam;

/**
 * Maps the "antispam" table to AntiSpam rows. The uuid column is the key and is stored as text
 * through UUIDConverter; the period is stored as JSON text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AntiSpamDao_Impl implements AntiSpamDao {
  private final RoomDatabase __db;

  // Holds the INSERT statement, which is compiled once and reused for every entity of every insert
  // call.
  private final EntityInsertionAdapter<AntiSpam> __insertionAdapterOfAntiSpam;

  private final UUIDConverter __uUIDConverter = new UUIDConverter();

  private final FilterModelDataConverter __filterModelDataConverter = new FilterModelDataConverter();

  private final EntityDeletionOrUpdateAdapter<AntiSpam> __deletionAdapterOfAntiSpam;

  private final EntityDeletionOrUpdateAdapter<AntiSpam> __updateAdapterOfAntiSpam;

  public AntiSpamDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAntiSpam = new EntityInsertionAdapter<AntiSpam>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes an insert with a uuid that already exists delete the old row and write
        // the new one, so insert also acts as an upsert.
        return "INSERT OR REPLACE INTO `antispam` (`uuid`,`period`,`isCanCall`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final AntiSpam value) {
        // Parameters are bound by position 1 to 3 in the column order of the query above, and a
        // null coming back from a converter is bound as SQL NULL.
        final String _tmp_1 = __uUIDConverter.fromUUID(value.getUuid());
        if (_tmp_1 == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp_1);
        }
        final String _tmp_2 = __filterModelDataConverter.fromFilterModel(value.getPeriod());
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_2);
        }
        // The nullable Boolean becomes 1 for true, 0 for false and NULL when unset, so all three
        // states survive a round trip through the table.
        final Integer _tmp_3 = value.isCanCall() == null ? null : (value.isCanCall() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfAntiSpam = new EntityDeletionOrUpdateAdapter<AntiSpam>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the key is bound, so a delete matches by uuid alone and ignores the period and
        // isCanCall of the passed entity.
        return "DELETE FROM `antispam` WHERE `uuid` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final AntiSpam value) {
        final String _tmp_1 = __uUIDConverter.fromUUID(value.getUuid());
        if (_tmp_1 == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfAntiSpam = new EntityDeletionOrUpdateAdapter<AntiSpam>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The uuid goes into both SET and WHERE with the same value, so an update rewrites period
        // and isCanCall of the row that already has this uuid and never moves a row to another
        // key; with no matching row nothing changes.
        return "UPDATE OR REPLACE `antispam` SET `uuid` = ?,`period` = ?,`isCanCall` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final AntiSpam value) {
        final String _tmp_1 = __uUIDConverter.fromUUID(value.getUuid());
        if (_tmp_1 == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp_1);
        }
        final String _tmp_2 = __filterModelDataConverter.fromFilterModel(value.getPeriod());
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_2);
        }
        final Integer _tmp_3 = value.isCanCall() == null ? null : (value.isCanCall() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_3);
        }
        // Binding 4 is the WHERE key, read again from the same getter as binding 1.
        final String _tmp_4 = __uUIDConverter.fromUUID(value.getUuid());
        if (_tmp_4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_4);
        }
      }
    };
  }

  @Override
  public Object insert(final AntiSpam[] obj, final Continuation<? super Unit> $completion) {
    // The true flag runs the block as a write transaction away from the caller's thread and
    // suspends until it ends; the explicit begin and end make the whole array commit or roll back
    // together.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAntiSpam.insert(obj);
          // Marking success before endTransaction is what commits; if insert throws, this is
          // skipped and endTransaction in finally rolls back every row of the array.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final AntiSpam[] obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the update once per element, and elements whose uuid has no row
          // simply affect nothing.
          __updateAdapterOfAntiSpam.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final AntiSpam[] obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element is deleted by its uuid; unknown uuids are skipped, and any exception
          // rolls back the deletes already made in this call.
          __deletionAdapterOfAntiSpam.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public UUID getUUID() {
    final String _sql = "SELECT uuid from antispam";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the suspend methods, this read blocks the calling thread, and Room rejects it when it
    // is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final UUID _result;
      // Only the first row is read and the query has no ORDER BY, so with several rows the uuid
      // returned is whichever row SQLite yields first; an empty table gives null.
      if (_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = __uUIDConverter.fromString(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query object goes back to Room's pool only after the cursor has been closed.
      _statement.release();
    }
  }

  @Override
  public Flow<List<AntiSpam>> watchAntiSpam() {
    final String _sql = "SELECT * from antispam";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means no transaction; the table list is what Room watches, so any write to
    // antispam re-runs the callable and emits a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"antispam"}, new Callable<List<AntiSpam>>() {
      @Override
      @Nullable
      public List<AntiSpam> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The cursor count only sizes the list; an empty table emits an empty list, not null.
          final List<AntiSpam> _result = new ArrayList<AntiSpam>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AntiSpam _item_1;
            _item_1 = __entityCursorConverterAntiSpam(_cursor);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same statement is reused on every re-run of the query, so it returns to the pool
        // only when this callable is garbage collected, not after each emission.
        _statement.release();
      }
    });
  }

  private AntiSpam __entityCursorConverterAntiSpam(@NonNull final Cursor cursor) {
    final AntiSpam _entity;
    // Columns are looked up by name, so their order in SELECT * does not matter; a missing column
    // gives -1 and the field falls back to null.
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final String _tmpUuid_raw;
    if (_cursorIndexOfUuid == -1 || cursor.isNull(_cursorIndexOfUuid)) {
      _tmpUuid_raw = null;
    } else {
      _tmpUuid_raw = cursor.getString(_cursorIndexOfUuid);
    }
    final UUID _tmpUuid;
    if (_tmpUuid_raw == null) {
      _tmpUuid = null;
    } else {
      _tmpUuid = __uUIDConverter.fromString(_tmpUuid_raw);
    }
    final int _cursorIndexOfPeriod = CursorUtil.getColumnIndex(cursor, "period");
    final String _tmpPeriod_raw;
    if (_cursorIndexOfPeriod == -1 || cursor.isNull(_cursorIndexOfPeriod)) {
      _tmpPeriod_raw = null;
    } else {
      _tmpPeriod_raw = cursor.getString(_cursorIndexOfPeriod);
    }
    final FilterModelData _tmpPeriod;
    // Unlike uuid, the raw period text reaches the converter even when it is null, so that
    // converter decides what an absent period becomes.
    _tmpPeriod = __filterModelDataConverter.fromString(_tmpPeriod_raw);
    final int _cursorIndexOfIsCanCall = CursorUtil.getColumnIndex(cursor, "isCanCall");
    final Boolean _tmpIsCanCall;
    if (_cursorIndexOfIsCanCall == -1 || cursor.isNull(_cursorIndexOfIsCanCall)) {
      _tmpIsCanCall = null;
    } else {
      // Any nonzero integer reads as true, for example 1 or 2, and 0 reads as false.
      _tmpIsCanCall = cursor.getInt(_cursorIndexOfIsCanCall) != 0;
    }
    _entity = new AntiSpam(_tmpUuid,_tmpPeriod,_tmpIsCanCall);
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

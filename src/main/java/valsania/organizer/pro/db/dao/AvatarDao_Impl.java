/*
 * Keeps one avatar record per user uuid, each holding an integer file id, and exposes it through
 * Room. Writes go through three adapters built in the constructor, and each call runs inside one
 * write transaction. Reads are two Flows, getAll for the whole table and watchAvatar for a single
 * user. Both decode rows through the same cursor converter, so they agree on how missing or null
 * columns are handled.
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
import valsania.organizer.pro.converters.UUIDConverter;
import valsania.organizer.pro.db.entity.Avatar;

/**
 * Maps the "avatar" table to Avatar rows. The uuid field lives in the userUuid column, which is
 * the key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AvatarDao_Impl implements AvatarDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Avatar> __insertionAdapterOfAvatar;

  private final UUIDConverter __uUIDConverter = new UUIDConverter();

  private final EntityDeletionOrUpdateAdapter<Avatar> __deletionAdapterOfAvatar;

  private final EntityDeletionOrUpdateAdapter<Avatar> __updateAdapterOfAvatar;

  public AvatarDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAvatar = new EntityInsertionAdapter<Avatar>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes a second insert for the same userUuid overwrite the first one, which
        // keeps a single row per user.
        return "INSERT OR REPLACE INTO `avatar` (`userUuid`,`fileId`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Avatar value) {
        final String _tmp_1 = __uUIDConverter.fromUUID(value.getUuid());
        if (_tmp_1 == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp_1);
        }
        // fileId is a primitive int, so it is always bound as a number and never as NULL.
        stmt.bindLong(2, value.getFileId());
      }
    };
    this.__deletionAdapterOfAvatar = new EntityDeletionOrUpdateAdapter<Avatar>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletion matches on userUuid only; the fileId of the passed object plays no part.
        return "DELETE FROM `avatar` WHERE `userUuid` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Avatar value) {
        final String _tmp_1 = __uUIDConverter.fromUUID(value.getUuid());
        if (_tmp_1 == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfAvatar = new EntityDeletionOrUpdateAdapter<Avatar>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Binding 3 repeats the uuid for WHERE, so an update replaces the fileId in an existing
        // user's row and leaves the key unchanged.
        return "UPDATE OR REPLACE `avatar` SET `userUuid` = ?,`fileId` = ? WHERE `userUuid` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Avatar value) {
        final String _tmp_1 = __uUIDConverter.fromUUID(value.getUuid());
        if (_tmp_1 == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp_1);
        }
        stmt.bindLong(2, value.getFileId());
        final String _tmp_3 = __uUIDConverter.fromUUID(value.getUuid());
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_3);
        }
      }
    };
  }

  @Override
  public Object insert(final Avatar[] obj, final Continuation<? super Unit> $completion) {
    // Runs as a write transaction away from the caller's thread and suspends until the whole array
    // has been written or rolled back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAvatar.insert(obj);
          // Without this call, endTransaction in finally rolls back, so an exception on any
          // element also undoes the elements written before it.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Avatar[] obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Users that have no avatar row are skipped without error.
          __updateAdapterOfAvatar.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Avatar[] obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each array element is deleted in turn by userUuid within the same transaction.
          __deletionAdapterOfAvatar.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<Avatar>> getAll() {
    final String _sql = "SELECT * FROM avatar;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-emits the full list after every change to the avatar table, and emits an empty list
    // rather than null when the table is empty.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"avatar"}, new Callable<List<Avatar>>() {
      @Override
      @Nullable
      public List<Avatar> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Avatar> _result = new ArrayList<Avatar>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Avatar _item_1;
            _item_1 = __entityCursorConverterAvatar(_cursor);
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
  public Flow<Avatar> watchAvatar(final UUID uuid) {
    final String _sql = "SELECT * FROM avatar WHERE userUuid = ?";
    // The uuid is bound once here, before the Flow exists, so every re-run of the query looks up
    // the same user.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __uUIDConverter.fromUUID(uuid);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"avatar"}, new Callable<Avatar>() {
      @Override
      @Nullable
      public Avatar call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Avatar _result;
          // When the user has no row the Flow emits null; once a row is inserted, the change to
          // avatar re-runs the query and the row is emitted.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverterAvatar(_cursor);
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
        // Released only when the callable is garbage collected, because each re-run of the Flow
        // reuses the bound statement.
        _statement.release();
      }
    });
  }

  private Avatar __entityCursorConverterAvatar(@NonNull final Cursor cursor) {
    final Avatar _entity;
    // The entity's uuid is read from the userUuid column; if that column is absent, the index is
    // -1 and the field becomes null.
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "userUuid");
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
    final int _cursorIndexOfFileId = CursorUtil.getColumnIndex(cursor, "fileId");
    final int _tmpFileId;
    // A missing fileId column yields 0, because an int field has no null to fall back to.
    if (_cursorIndexOfFileId == -1) {
      _tmpFileId = 0;
    } else {
      _tmpFileId = cursor.getInt(_cursorIndexOfFileId);
    }
    _entity = new Avatar(_tmpUuid,_tmpFileId);
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

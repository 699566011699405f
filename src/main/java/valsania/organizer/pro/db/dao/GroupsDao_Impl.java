/*
 * Reads and writes rows of the `groups` table. The constructor builds one statement adapter per
 * write shape: a full insert, a delete by groupId, a full update, and three partial updates that
 * touch only the avatar, the filter or the member list. Each adapter writes a Java null as SQL
 * NULL. The write methods run their adapter inside a transaction through CoroutinesRoom.execute.
 * The read methods either query once or return a Flow that re-runs its query whenever the `groups`
 * table changes. Every returned row is built by __entityCursorConverterGroups, and one shared
 * MemberModelConverter turns the member list into a single text column and back.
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
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import valsania.organizer.pro.converters.MemberModelConverter;
import valsania.organizer.pro.data.models.members.MemberModel;
import valsania.organizer.pro.db.entity.Groups;
import valsania.organizer.pro.db.entity.GroupsAvatarUpdate;
import valsania.organizer.pro.db.entity.GroupsMembersUpdate;
import valsania.organizer.pro.db.entity.GroupsUpdate;

/**
 * Maps the "groups" table to Groups rows, keyed by groupId. The members are stored as JSON text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupsDao_Impl implements GroupsDao {
  // Database that every adapter and query below runs against. Its beginTransaction and
  // endTransaction calls bracket each write method.
  private final RoomDatabase __db;

  // Full-row insert adapter. Because the SQL is INSERT OR REPLACE, inserting a Groups whose key
  // already exists replaces the stored row instead of failing.
  private final EntityInsertionAdapter<Groups> __insertionAdapterOfGroups;

  // One converter instance serves both bind paths and the cursor reader, so the text written to
  // groupMembers is parsed back by the matching fromString call.
  private final MemberModelConverter __memberModelConverter = new MemberModelConverter();

  // Delete adapter that matches rows on groupId alone; every other field of the passed Groups is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<Groups> __deletionAdapterOfGroups;

  // Full-row update adapter that rewrites all eight columns of the row whose groupId matches the
  // entity's groupId.
  private final EntityDeletionOrUpdateAdapter<Groups> __updateAdapterOfGroups;

  // Partial update that changes only avatarUrl. The row's other columns keep their stored values.
  private final EntityDeletionOrUpdateAdapter<GroupsAvatarUpdate> __updateAdapterOfGroupsAvatarUpdateAsGroups;

  // Partial update that changes only filterId, leaving the name, members and other columns as
  // stored.
  private final EntityDeletionOrUpdateAdapter<GroupsUpdate> __updateAdapterOfGroupsUpdateAsGroups;

  // Partial update that changes only the serialised groupMembers column.
  private final EntityDeletionOrUpdateAdapter<GroupsMembersUpdate> __updateAdapterOfGroupsMembersUpdateAsGroups;

  public GroupsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Placeholder positions 1 to 8 follow the column order in the INSERT text, so bind must set
    // them in exactly that order.
    this.__insertionAdapterOfGroups = new EntityInsertionAdapter<Groups>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `groups` (`groupId`,`userId`,`groupName`,`filterId`,`type`,`avatarUrl`,`groupMembers`,`isDefault`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Groups value) {
        // Every nullable getter is checked first, so a missing value is stored as SQL NULL and not
        // coerced to 0 or an empty string.
        if (value.getGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getGroupId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupName());
        }
        if (value.getFilterId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFilterId());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getType());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAvatarUrl());
        }
        // The whole member list becomes one string. If the converter returns null, column 7 is
        // stored as NULL.
        final String _tmp_7 = __memberModelConverter.fromArrayList(value.getGroupMembers());
        if (_tmp_7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_7);
        }
        // The nullable Boolean is stored as an integer. True binds 1, false binds 0 and null binds
        // NULL, and the reader treats any non-zero value as true.
        final Integer _tmp_8 = value.isDefault() == null ? null : (value.isDefault() ? 1 : 0);
        if (_tmp_8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_8);
        }
      }
    };
    this.__deletionAdapterOfGroups = new EntityDeletionOrUpdateAdapter<Groups>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `groups` WHERE `groupId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Groups value) {
        if (value.getGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getGroupId());
        }
      }
    };
    this.__updateAdapterOfGroups = new EntityDeletionOrUpdateAdapter<Groups>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The row is located by the WHERE placeholder at position 9. SET also writes groupId, from
        // the same value, so the key does not change. OR REPLACE resolves a constraint conflict by
        // replacing the conflicting row.
        return "UPDATE OR REPLACE `groups` SET `groupId` = ?,`userId` = ?,`groupName` = ?,`filterId` = ?,`type` = ?,`avatarUrl` = ?,`groupMembers` = ?,`isDefault` = ? WHERE `groupId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Groups value) {
        if (value.getGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getGroupId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupName());
        }
        if (value.getFilterId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFilterId());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getType());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAvatarUrl());
        }
        final String _tmp_7 = __memberModelConverter.fromArrayList(value.getGroupMembers());
        if (_tmp_7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_7);
        }
        final Integer _tmp_8 = value.isDefault() == null ? null : (value.isDefault() ? 1 : 0);
        if (_tmp_8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_8);
        }
        // Position 9 feeds the WHERE clause, so an entity whose groupId matches no row updates
        // nothing.
        if (value.getGroupId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getGroupId());
        }
      }
    };
    this.__updateAdapterOfGroupsAvatarUpdateAsGroups = new EntityDeletionOrUpdateAdapter<GroupsAvatarUpdate>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // groupId is set to its own value, and the same id is bound again for the WHERE clause at
        // position 3.
        return "UPDATE OR REPLACE `groups` SET `groupId` = ?,`avatarUrl` = ? WHERE `groupId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final GroupsAvatarUpdate value) {
        // Positions 1 and 3 both come from getGroupId. If the id is null, WHERE groupId = NULL
        // matches no row.
        if (value.getGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getGroupId());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAvatarUrl());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getGroupId());
        }
      }
    };
    this.__updateAdapterOfGroupsUpdateAsGroups = new EntityDeletionOrUpdateAdapter<GroupsUpdate>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same shape as the avatar update, but the only column that really changes is filterId.
        return "UPDATE OR REPLACE `groups` SET `groupId` = ?,`filterId` = ? WHERE `groupId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final GroupsUpdate value) {
        if (value.getGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getGroupId());
        }
        if (value.getFilterId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFilterId());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getGroupId());
        }
      }
    };
    this.__updateAdapterOfGroupsMembersUpdateAsGroups = new EntityDeletionOrUpdateAdapter<GroupsMembersUpdate>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same shape as the other partial updates, but the changed column is the serialised member
        // list.
        return "UPDATE OR REPLACE `groups` SET `groupId` = ?,`groupMembers` = ? WHERE `groupId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final GroupsMembersUpdate value) {
        if (value.getGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getGroupId());
        }
        // Uses the same converter as the full insert and update, so the partial member write stays
        // readable by __entityCursorConverterGroups.
        final String _tmp_2 = __memberModelConverter.fromArrayList(value.getGroupMembers());
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_2);
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getGroupId());
        }
      }
    };
  }

  @Override
  public Object insert(final Groups[] obj, final Continuation<? super Unit> $completion) {
    // The true flag marks the work as a transaction for CoroutinesRoom. The Callable also opens
    // its own transaction, so all rows of the array are committed together, or none are if any row
    // throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole array is inserted inside the open transaction. An exception skips
          // setTransactionSuccessful, and endTransaction then rolls back every row.
          __insertionAdapterOfGroups.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Groups[] obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the update once per element. Elements whose groupId matches no row
          // change nothing and raise no error.
          __updateAdapterOfGroups.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Groups[] obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element deletes at most the one row with its groupId. Unknown ids are silently
          // skipped.
          __deletionAdapterOfGroups.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllGroups(final Continuation<? super List<Groups>> $completion) {
    // One-shot read of every row. An empty table yields an empty list, not null.
    final String _sql = "SELECT * FROM groups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<Groups>>() {
      @Override
      @Nullable
      public List<Groups> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the cursor's row count, so it does not grow while it is
          // filled.
          final List<Groups> _result = new ArrayList<Groups>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Groups _item_1;
            _item_1 = __entityCursorConverterGroups(_cursor);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is used for this one call only, so it is released with the cursor.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getGroupByID(final int groupId, final Continuation<? super Groups> $completion) {
    // Returns the first matching row, or null when no group has this id.
    final String _sql = "SELECT * FROM groups WHERE groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to a long for binding, and this is placeholder 1.
    _statement.bindLong(_argIndex, groupId);
    return CoroutinesRoom.execute(__db, false, new Callable<Groups>() {
      @Override
      @Nullable
      public Groups call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Groups _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverterGroups(_cursor);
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
  public Flow<List<Groups>> watchGroups() {
    final String _sql = "SELECT * FROM groups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room observes the named `groups` table, and any write to it re-runs call() and emits a fresh
    // list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"groups"}, new Callable<List<Groups>>() {
      @Override
      @Nullable
      public List<Groups> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Groups> _result = new ArrayList<Groups>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Groups _item_1;
            _item_1 = __entityCursorConverterGroups(_cursor);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must stay bound for the next re-run of
          // this Flow.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is returned to Room's pool only when this Callable is garbage-collected,
        // because each Flow emission reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Groups> watchGroupById(final int groupId) {
    final String _sql = "SELECT * FROM groups WHERE groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    // Emits null while no row has this id and emits the row once it appears. Any change to
    // `groups` re-queries, even changes to other rows.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"groups"}, new Callable<Groups>() {
      @Override
      @Nullable
      public Groups call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Groups _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverterGroups(_cursor);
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
  public Flow<Integer> watchGroupId(final String groupName) {
    // If several groups share the name, the largest groupId is emitted. For example, rows with ids
    // 3 and 7 both named the same emit 7. If no name matches, null is emitted.
    final String _sql = "SELECT groupId FROM groups WHERE groupName = ? ORDER BY groupId DESC LIMIT 1;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupName);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"groups"}, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            // A returned row with a NULL groupId is also mapped to null, so a null emission does
            // not by itself mean that no row matched.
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
  public Object updateGroupAvatar(final GroupsAvatarUpdate groupsUpdate, final Continuation<? super Unit> $completion) {
    // Writes one object through handle instead of handleMultiple, and still wraps it in a
    // transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Only the avatarUrl column is rewritten for the matching groupId.
          __updateAdapterOfGroupsAvatarUpdateAsGroups.handle(groupsUpdate);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateGroupFilter(final GroupsUpdate groupsUpdate, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Only the filterId column is rewritten for the matching groupId.
          __updateAdapterOfGroupsUpdateAsGroups.handle(groupsUpdate);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateGroupMembers(final GroupsMembersUpdate groupsUpdate, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Only the groupMembers column is rewritten, through the shared converter, for the
          // matching groupId.
          __updateAdapterOfGroupsMembersUpdateAsGroups.handle(groupsUpdate);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Builds a Groups from the cursor's current row by looking up each column by name. A column that
  // is absent (index -1) and a column holding NULL both give a null field, so a query that selects
  // fewer columns still produces an entity.
  private Groups __entityCursorConverterGroups(@NonNull final Cursor cursor) {
    final Groups _entity;
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(cursor, "groupId");
    final Integer _tmpGroupId;
    if (_cursorIndexOfGroupId == -1 || cursor.isNull(_cursorIndexOfGroupId)) {
      _tmpGroupId = null;
    } else {
      _tmpGroupId = cursor.getInt(_cursorIndexOfGroupId);
    }
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final Integer _tmpUserId;
    if (_cursorIndexOfUserId == -1 || cursor.isNull(_cursorIndexOfUserId)) {
      _tmpUserId = null;
    } else {
      _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
    }
    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(cursor, "groupName");
    final String _tmpGroupName;
    if (_cursorIndexOfGroupName == -1 || cursor.isNull(_cursorIndexOfGroupName)) {
      _tmpGroupName = null;
    } else {
      _tmpGroupName = cursor.getString(_cursorIndexOfGroupName);
    }
    final int _cursorIndexOfFilterId = CursorUtil.getColumnIndex(cursor, "filterId");
    final Integer _tmpFilterId;
    if (_cursorIndexOfFilterId == -1 || cursor.isNull(_cursorIndexOfFilterId)) {
      _tmpFilterId = null;
    } else {
      _tmpFilterId = cursor.getInt(_cursorIndexOfFilterId);
    }
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final Integer _tmpType;
    if (_cursorIndexOfType == -1 || cursor.isNull(_cursorIndexOfType)) {
      _tmpType = null;
    } else {
      _tmpType = cursor.getInt(_cursorIndexOfType);
    }
    final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndex(cursor, "avatarUrl");
    final String _tmpAvatarUrl;
    if (_cursorIndexOfAvatarUrl == -1 || cursor.isNull(_cursorIndexOfAvatarUrl)) {
      _tmpAvatarUrl = null;
    } else {
      _tmpAvatarUrl = cursor.getString(_cursorIndexOfAvatarUrl);
    }
    final int _cursorIndexOfGroupMembers = CursorUtil.getColumnIndex(cursor, "groupMembers");
    final String _tmpGroupMembers_raw;
    if (_cursorIndexOfGroupMembers == -1 || cursor.isNull(_cursorIndexOfGroupMembers)) {
      _tmpGroupMembers_raw = null;
    } else {
      _tmpGroupMembers_raw = cursor.getString(_cursorIndexOfGroupMembers);
    }
    final ArrayList<MemberModel> _tmpGroupMembers;
    // The raw text is passed even when it is null, so the converter alone decides what a NULL
    // member column becomes.
    _tmpGroupMembers = __memberModelConverter.fromString(_tmpGroupMembers_raw);
    final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(cursor, "isDefault");
    final Boolean _tmpIsDefault;
    if (_cursorIndexOfIsDefault == -1 || cursor.isNull(_cursorIndexOfIsDefault)) {
      _tmpIsDefault = null;
    } else {
      // Any non-zero stored integer reads back as true. For example, 1 becomes true and 0 becomes
      // false.
      _tmpIsDefault = cursor.getInt(_cursorIndexOfIsDefault) != 0;
    }
    // The constructor arguments follow the same column order as the insert statement.
    _entity = new Groups(_tmpGroupId,_tmpUserId,_tmpGroupName,_tmpFilterId,_tmpType,_tmpAvatarUrl,_tmpGroupMembers,_tmpIsDefault);
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

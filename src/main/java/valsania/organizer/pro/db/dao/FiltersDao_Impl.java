/*
 * Reads and writes filter rows for coroutine and Flow callers. Writes go through
 * CoroutinesRoom.execute inside an explicit transaction. One adapter each handles full-row insert,
 * update and delete, and two more update only some columns from the FiltersUpdateRule and
 * FiltersUpdate shapes. One-shot reads also use execute, while watchAll, watchFilter and getLastId
 * return Flows from CoroutinesRoom.createFlow that re-run their query whenever the filters table
 * changes. All full-row reads map through the private cursor converter, and every writer that
 * touches data uses the same JSON converter, so column changes must be made in the bind methods
 * and the mapper together.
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
import valsania.organizer.pro.converters.FilterModelDataConverter;
import valsania.organizer.pro.data.models.filter.FilterID;
import valsania.organizer.pro.data.models.filter.FilterModelData;
import valsania.organizer.pro.db.entity.Filters;
import valsania.organizer.pro.db.entity.FiltersUpdate;
import valsania.organizer.pro.db.entity.FiltersUpdateRule;

/**
 * Maps the "filters" table to Filters rows, keyed by filterId. The rule data is stored as JSON
 * text. The created column is filled by SQLite with the time a row is written; no field holds it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FiltersDao_Impl implements FiltersDao {
  // Every adapter and Callable uses this database; the Flow queries also rely on its table
  // invalidation to know when to re-run.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Filters> __insertionAdapterOfFilters;

  // Converts between FilterModelData and the JSON text in the data column; the full insert, the
  // full update, the rule update and the row mapper all share it.
  private final FilterModelDataConverter __filterModelDataConverter = new FilterModelDataConverter();

  private final EntityDeletionOrUpdateAdapter<Filters> __deletionAdapterOfFilters;

  private final EntityDeletionOrUpdateAdapter<Filters> __updateAdapterOfFilters;

  // Writes only filterId, data, isCanCall and type from a FiltersUpdateRule; every other column of
  // the row keeps its stored value.
  private final EntityDeletionOrUpdateAdapter<FiltersUpdateRule> __updateAdapterOfFiltersUpdateRuleAsFilters;

  // Writes only filterId, eventId and groupId from a FiltersUpdate; every other column keeps its
  // stored value.
  private final EntityDeletionOrUpdateAdapter<FiltersUpdate> __updateAdapterOfFiltersUpdateAsFilters;

  public FiltersDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilters = new EntityInsertionAdapter<Filters>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no nullif on the key here, so a filterId of 0 is stored as 0. A non-null id
        // replaces any row with the same key because of OR REPLACE.
        return "INSERT OR REPLACE INTO `filters` (`filterId`,`userId`,`type`,`filterName`,`data`,`isCanCall`,`photoUri`,`eventId`,`groupId`,`group_name`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Filters value) {
        // Each nullable wrapper follows one pattern: null binds NULL, otherwise the value is
        // bound; the positions must match the column list in createQuery.
        if (value.getFilterId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getFilterId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getType());
        }
        if (value.getFilterName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFilterName());
        }
        // The data object goes to the converter even when it is null. The text the converter
        // returns is stored, and a null return binds NULL.
        final String _tmp_5 = __filterModelDataConverter.fromFilterModel(value.getData());
        if (_tmp_5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_5);
        }
        // true becomes 1, false becomes 0, and null stays NULL; the mapper reverses this with a
        // nonzero test.
        final Integer _tmp_6 = value.isCanCall() == null ? null : (value.isCanCall() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_6);
        }
        if (value.getPhotoUri() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhotoUri());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getEventId());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getGroupId());
        }
        if (value.getGroup_name() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGroup_name());
        }
      }
    };
    this.__deletionAdapterOfFilters = new EntityDeletionOrUpdateAdapter<Filters>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only filterId is bound. A Filters with a null id binds NULL, and NULL = NULL is not true
        // in SQL, so it deletes nothing.
        return "DELETE FROM `filters` WHERE `filterId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Filters value) {
        if (value.getFilterId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getFilterId());
        }
      }
    };
    this.__updateAdapterOfFilters = new EntityDeletionOrUpdateAdapter<Filters>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Parameter 11 is the WHERE key and parameters 1 to 10 mirror the insert binding, so the
        // key column is rewritten to its own value.
        return "UPDATE OR REPLACE `filters` SET `filterId` = ?,`userId` = ?,`type` = ?,`filterName` = ?,`data` = ?,`isCanCall` = ?,`photoUri` = ?,`eventId` = ?,`groupId` = ?,`group_name` = ? WHERE `filterId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Filters value) {
        if (value.getFilterId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getFilterId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getType());
        }
        if (value.getFilterName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFilterName());
        }
        final String _tmp_5 = __filterModelDataConverter.fromFilterModel(value.getData());
        if (_tmp_5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_5);
        }
        final Integer _tmp_6 = value.isCanCall() == null ? null : (value.isCanCall() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_6);
        }
        if (value.getPhotoUri() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhotoUri());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getEventId());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getGroupId());
        }
        if (value.getGroup_name() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGroup_name());
        }
        // A null id binds NULL here, so the WHERE clause matches no row and the update changes
        // nothing.
        if (value.getFilterId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getFilterId());
        }
      }
    };
    this.__updateAdapterOfFiltersUpdateRuleAsFilters = new EntityDeletionOrUpdateAdapter<FiltersUpdateRule>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Parameters 1 and 5 both take filterId, so the key is set to the same value it is matched
        // on.
        return "UPDATE OR REPLACE `filters` SET `filterId` = ?,`data` = ?,`isCanCall` = ?,`type` = ? WHERE `filterId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final FiltersUpdateRule value) {
        if (value.getFilterId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getFilterId());
        }
        final String _tmp_2 = __filterModelDataConverter.fromFilterModel(value.getData());
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_2);
        }
        // There is no null branch here, so this update always writes isCanCall as 1 or 0, never
        // NULL.
        stmt.bindLong(3, value.getCanCall() ? 1 : 0);
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getType());
        }
        if (value.getFilterId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFilterId());
        }
      }
    };
    this.__updateAdapterOfFiltersUpdateAsFilters = new EntityDeletionOrUpdateAdapter<FiltersUpdate>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A null eventId or groupId is written as NULL, clearing that column, rather than leaving
        // the stored value in place.
        return "UPDATE OR REPLACE `filters` SET `filterId` = ?,`eventId` = ?,`groupId` = ? WHERE `filterId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final FiltersUpdate value) {
        if (value.getFilterId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getFilterId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getEventId());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getGroupId());
        }
        if (value.getFilterId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFilterId());
        }
      }
    };
  }

  // Inserts the whole array in one transaction; if any element fails, the earlier ones are rolled
  // back.
  @Override
  public Object insert(final Filters[] obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFilters.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Filters[] obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per element and its row count is dropped, so an
          // element with no matching row passes silently.
          __updateAdapterOfFilters.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Filters[] obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // One DELETE per element inside one transaction, so either all listed rows go or none
          // do.
          __deletionAdapterOfFilters.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getLastRecord(final Continuation<? super Filters> $completion) {
    // Picks the newest row by the created column, not by filterId; an empty table gives null.
    final String _sql = "SELECT * FROM filters ORDER BY created DESC LIMIT 1;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<Filters>() {
      @Override
      @Nullable
      public Filters call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Filters _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverterFilters(_cursor);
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
  public Flow<List<Filters>> watchAll() {
    final String _sql = "SELECT * FROM filters";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs this Callable each time the filters table is invalidated, so the bound
    // statement serves every run and is not released in the finally block.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"filters"}, new Callable<List<Filters>>() {
      @Override
      @Nullable
      public List<Filters> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is rebuilt from scratch on each run; an empty table emits an empty list.
          final List<Filters> _result = new ArrayList<Filters>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Filters _item_1;
            _item_1 = __entityCursorConverterFilters(_cursor);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs when the Callable is garbage collected, after the Flow can no longer re-run the
        // query.
        _statement.release();
      }
    });
  }

  @Override
  public Object loadAll(final Continuation<? super List<Filters>> $completion) {
    final String _sql = "SELECT * FROM filters";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same query as watchAll, but it runs once, so the statement is released right after the
    // cursor closes.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Filters>>() {
      @Override
      @Nullable
      public List<Filters> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Filters> _result = new ArrayList<Filters>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Filters _item_1;
            _item_1 = __entityCursorConverterFilters(_cursor);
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
  public Flow<Filters> watchFilter(final int filterId) {
    final String _sql = "SELECT * FROM filters WHERE filterId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, before the Flow is built, so every re-run queries the same filterId.
    _statement.bindLong(_argIndex, filterId);
    // The Flow watches the whole table, so a change to any row re-runs the query and emits again
    // even when this row did not change; a missing row emits null.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"filters"}, new Callable<Filters>() {
      @Override
      @Nullable
      public Filters call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Filters _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverterFilters(_cursor);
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
  public Object getFilterById(final int filter_id, final Continuation<? super Filters> $completion) {
    // LIMIT 1 caps the cursor at one row; an id with no row returns null.
    final String _sql = "SELECT * FROM filters WHERE filterId = ? LIMIT 1;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, filter_id);
    return CoroutinesRoom.execute(__db, false, new Callable<Filters>() {
      @Override
      @Nullable
      public Filters call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Filters _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverterFilters(_cursor);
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
  public Object updateFilterRule(final FiltersUpdateRule ruleUpdate, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Only the four columns in this adapter's SET list change; the user, name, photo, event
          // and group columns stay as stored.
          __updateAdapterOfFiltersUpdateRuleAsFilters.handle(ruleUpdate);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateFilterInfo(final FiltersUpdate filtersUpdate, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Only eventId and groupId change; the rule data, name and other columns stay as stored.
          __updateAdapterOfFiltersUpdateAsFilters.handle(filtersUpdate);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<FilterID> getLastId() {
    // Returns the highest filterId, which need not be the newest row by created; the Flow re-emits
    // on any table change, and an empty table emits null.
    final String _sql = "SELECT filterId FROM filters ORDER BY filterId DESC LIMIT 1;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"filters"}, new Callable<FilterID>() {
      @Override
      @Nullable
      public FilterID call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The query selects only filterId, so it is always column 0 and no name lookup is
          // needed.
          final int _cursorIndexOfFilterId = 0;
          final FilterID _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmpFilterId;
            if (_cursor.isNull(_cursorIndexOfFilterId)) {
              _tmpFilterId = null;
            } else {
              _tmpFilterId = _cursor.getInt(_cursorIndexOfFilterId);
            }
            // A row with a NULL filterId still yields a FilterID holding null, whereas an empty
            // table yields null itself.
            _result = new FilterID(_tmpFilterId);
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

  // Every field here is a nullable type, so a missing column or a NULL cell gives null for each
  // one.
  private Filters __entityCursorConverterFilters(@NonNull final Cursor cursor) {
    final Filters _entity;
    final int _cursorIndexOfFilterId = CursorUtil.getColumnIndex(cursor, "filterId");
    final Integer _tmpFilterId;
    if (_cursorIndexOfFilterId == -1 || cursor.isNull(_cursorIndexOfFilterId)) {
      _tmpFilterId = null;
    } else {
      _tmpFilterId = cursor.getInt(_cursorIndexOfFilterId);
    }
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final Integer _tmpUserId;
    if (_cursorIndexOfUserId == -1 || cursor.isNull(_cursorIndexOfUserId)) {
      _tmpUserId = null;
    } else {
      _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
    }
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final Integer _tmpType;
    if (_cursorIndexOfType == -1 || cursor.isNull(_cursorIndexOfType)) {
      _tmpType = null;
    } else {
      _tmpType = cursor.getInt(_cursorIndexOfType);
    }
    final int _cursorIndexOfFilterName = CursorUtil.getColumnIndex(cursor, "filterName");
    final String _tmpFilterName;
    if (_cursorIndexOfFilterName == -1 || cursor.isNull(_cursorIndexOfFilterName)) {
      _tmpFilterName = null;
    } else {
      _tmpFilterName = cursor.getString(_cursorIndexOfFilterName);
    }
    final int _cursorIndexOfData = CursorUtil.getColumnIndex(cursor, "data");
    final String _tmpData_raw;
    if (_cursorIndexOfData == -1 || cursor.isNull(_cursorIndexOfData)) {
      _tmpData_raw = null;
    } else {
      _tmpData_raw = cursor.getString(_cursorIndexOfData);
    }
    final FilterModelData _tmpData;
    // Unlike the other columns, data goes through the converter even when it is null, so the
    // converter decides what a NULL cell becomes.
    _tmpData = __filterModelDataConverter.fromString(_tmpData_raw);
    final int _cursorIndexOfIsCanCall = CursorUtil.getColumnIndex(cursor, "isCanCall");
    final Boolean _tmpIsCanCall;
    if (_cursorIndexOfIsCanCall == -1 || cursor.isNull(_cursorIndexOfIsCanCall)) {
      _tmpIsCanCall = null;
    } else {
      // Any nonzero integer reads as true: 1 and 5 both become true, 0 becomes false, and NULL
      // becomes null.
      _tmpIsCanCall = cursor.getInt(_cursorIndexOfIsCanCall) != 0;
    }
    final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndex(cursor, "photoUri");
    final String _tmpPhotoUri;
    if (_cursorIndexOfPhotoUri == -1 || cursor.isNull(_cursorIndexOfPhotoUri)) {
      _tmpPhotoUri = null;
    } else {
      _tmpPhotoUri = cursor.getString(_cursorIndexOfPhotoUri);
    }
    final int _cursorIndexOfEventId = CursorUtil.getColumnIndex(cursor, "eventId");
    final Integer _tmpEventId;
    if (_cursorIndexOfEventId == -1 || cursor.isNull(_cursorIndexOfEventId)) {
      _tmpEventId = null;
    } else {
      _tmpEventId = cursor.getInt(_cursorIndexOfEventId);
    }
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(cursor, "groupId");
    final Integer _tmpGroupId;
    if (_cursorIndexOfGroupId == -1 || cursor.isNull(_cursorIndexOfGroupId)) {
      _tmpGroupId = null;
    } else {
      _tmpGroupId = cursor.getInt(_cursorIndexOfGroupId);
    }
    final int _cursorIndexOfGroup_name = CursorUtil.getColumnIndex(cursor, "group_name");
    final String _tmpGroup_name;
    if (_cursorIndexOfGroup_name == -1 || cursor.isNull(_cursorIndexOfGroup_name)) {
      _tmpGroup_name = null;
    } else {
      _tmpGroup_name = cursor.getString(_cursorIndexOfGroup_name);
    }
    // Argument order must match the Filters constructor and the column order used by the bind
    // methods.
    _entity = new Filters(_tmpFilterId,_tmpUserId,_tmpType,_tmpFilterName,_tmpData,_tmpIsCanCall,_tmpPhotoUri,_tmpEventId,_tmpGroupId,_tmpGroup_name);
    return _entity;
  }

  // Returns an empty list because the JSON converter is created directly in this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Reads and writes filter template rows for coroutine callers. Each public method hands a Callable
 * to CoroutinesRoom.execute, which suspends the caller while the database work runs. Writes are
 * flagged as transactional and are wrapped in an explicit begin, mark-successful and end sequence.
 * The constructor builds one adapter per write statement plus a shared delete-all statement, and
 * every call reuses these and the two enum converters. Reads turn rows into objects through the
 * private cursor converter, so a column change has to be made there and in both bind methods
 * together.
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
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import valsania.organizer.pro.converters.FilterRuleConverter;
import valsania.organizer.pro.converters.FilterTypeConverter;
import valsania.organizer.pro.data.enums.filter.FilterRule;
import valsania.organizer.pro.data.enums.filter.FilterState;
import valsania.organizer.pro.db.entity.FilterTemplates;

/**
 * Maps the "filter_templates" table to FilterTemplates rows. The id field is the templateId key (0
 * gets a new key on insert); state and rule are stored as their ordinals.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FilterTemplatesDao_Impl implements FilterTemplatesDao {
  // Every adapter and Callable runs against this database, and every transaction in this class
  // begins and ends on it.
  private final RoomDatabase __db;

  // Binds each template to the INSERT OR REPLACE statement; both insert overloads use it, so a
  // change here affects array and list inserts alike.
  private final EntityInsertionAdapter<FilterTemplates> __insertionAdapterOfFilterTemplates;

  // Converts between FilterState and the integer in the filterState column; the insert adapter,
  // the update adapter and the row mapper all share this instance.
  private final FilterTypeConverter __filterTypeConverter = new FilterTypeConverter();

  private final FilterRuleConverter __filterRuleConverter = new FilterRuleConverter();

  // Keys on templateId alone, so only the id of each template handed to delete matters; the other
  // fields are ignored.
  private final EntityDeletionOrUpdateAdapter<FilterTemplates> __deletionAdapterOfFilterTemplates;

  private final EntityDeletionOrUpdateAdapter<FilterTemplates> __updateAdapterOfFilterTemplates;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FilterTemplatesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilterTemplates = new EntityInsertionAdapter<FilterTemplates>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns a bound 0 into NULL, which is how id 0 ends up with a fresh key, while id 7
        // stays 7 and replaces any existing row 7 because OR REPLACE deletes the conflicting row
        // instead of failing.
        return "INSERT OR REPLACE INTO `filter_templates` (`templateId`,`filterName`,`filterState`,`filterRule`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final FilterTemplates value) {
        // The id is a primitive and is bound without a null check; the 0 case is handled by nullif
        // in the SQL, not here.
        stmt.bindLong(1, value.getId());
        if (value.getFilterName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFilterName());
        }
        // A null state skips the converter and binds NULL; otherwise the converter's Integer is
        // bound, and a null result from it also becomes NULL.
        final Integer _tmp_3;
        if (value.getFilterState() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = __filterTypeConverter.fromFilterType(value.getFilterState());
        }
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_3);
        }
        // Same two-step null handling as the state column, using the rule converter.
        final Integer _tmp_4;
        if (value.getFilterRule() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = __filterRuleConverter.fromFilterRule(value.getFilterRule());
        }
        if (_tmp_4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_4);
        }
      }
    };
    this.__deletionAdapterOfFilterTemplates = new EntityDeletionOrUpdateAdapter<FilterTemplates>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Each template deletes at most the row whose templateId equals its id; an id with no row
        // changes nothing.
        return "DELETE FROM `filter_templates` WHERE `templateId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final FilterTemplates value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFilterTemplates = new EntityDeletionOrUpdateAdapter<FilterTemplates>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Parameter 1 sets the key to the same id that parameter 5 matches in WHERE, so a row
        // keeps its key. OR REPLACE removes any row that would violate a uniqueness constraint
        // instead of aborting the update.
        return "UPDATE OR REPLACE `filter_templates` SET `templateId` = ?,`filterName` = ?,`filterState` = ?,`filterRule` = ? WHERE `templateId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final FilterTemplates value) {
        // Bindings 1 to 4 mirror the insert adapter exactly, so keep the two in step when columns
        // change.
        stmt.bindLong(1, value.getId());
        if (value.getFilterName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFilterName());
        }
        final Integer _tmp_3;
        if (value.getFilterState() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = __filterTypeConverter.fromFilterType(value.getFilterState());
        }
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getFilterRule() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = __filterRuleConverter.fromFilterRule(value.getFilterRule());
        }
        if (_tmp_4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_4);
        }
        // Same id as parameter 1, used to pick the row in the WHERE clause.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every template row is removed.
        final String _query = "DELETE FROM filter_templates";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final FilterTemplates[] obj, final Continuation<? super Unit> $completion) {
    // true marks the block as a write for Room. The explicit transaction inside still covers the
    // whole array, so a failure on any element rolls back the elements already written.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFilterTemplates.insert(obj);
          // Must come before endTransaction; if insert throws, this line is skipped and
          // endTransaction in finally rolls everything back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final FilterTemplates[] obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per element and its affected-row count is dropped,
          // so ids with no matching row pass silently.
          __updateAdapterOfFilterTemplates.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final FilterTemplates[] obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // One DELETE per element inside one transaction, so either all listed rows go or none
          // do.
          __deletionAdapterOfFilterTemplates.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object loadAll(final Continuation<? super List<FilterTemplates>> $completion) {
    final String _sql = "SELECT * FROM filter_templates";
    // No bind arguments; the statement is released in the finally block, after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<FilterTemplates>>() {
      @Override
      @Nullable
      public List<FilterTemplates> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the cursor's row count; an empty table gives an empty list, not
          // null.
          final List<FilterTemplates> _result = new ArrayList<FilterTemplates>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FilterTemplates _item_1;
            _item_1 = __entityCursorConverterFilterTemplates(_cursor);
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
  public Object loadAllByIds(final List<Integer> templatesIds, final Continuation<? super List<FilterTemplates>> $completion) {
    // Builds the IN list with one placeholder per id: for [3, 5] the SQL ends in IN (?,?), with 3
    // bound at index 1 and 5 at index 2.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM filter_templates WHERE templateId IN (");
    final int _inputSize = templatesIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Bind indexes start at 1, and the ids are the only arguments, so the count equals the list
    // size; with zero ids no placeholder is appended.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : templatesIds) {
      // A null id is bound as NULL, and NULL never equals a key in an IN test, so it matches no
      // row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<FilterTemplates>>() {
      @Override
      @Nullable
      public List<FilterTemplates> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // There is no ORDER BY, so rows do not follow the order of templatesIds, and ids with no
          // row produce no entry.
          final List<FilterTemplates> _result = new ArrayList<FilterTemplates>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FilterTemplates _item_1;
            _item_1 = __entityCursorConverterFilterTemplates(_cursor);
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
  public Object findByName(final String name, final Continuation<? super FilterTemplates> $completion) {
    final String _sql = "SELECT * FROM filter_templates WHERE templateId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    return CoroutinesRoom.execute(__db, false, new Callable<FilterTemplates>() {
      @Override
      @Nullable
      public FilterTemplates call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final FilterTemplates _result;
          // Only the first row is mapped; when nothing matches the result is null.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverterFilterTemplates(_cursor);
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
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction and returned in the outer finally,
        // so it goes back even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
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

  @Override
  public Object insert(final List<FilterTemplates> templates, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same adapter and transaction pattern as the array overload, applied to the list's
          // elements.
          __insertionAdapterOfFilterTemplates.insert(templates);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Looks up each column by name. A missing column gives index -1, which falls back to 0 for the
  // id and to null for every other field.
  private FilterTemplates __entityCursorConverterFilterTemplates(@NonNull final Cursor cursor) {
    final FilterTemplates _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "templateId");
    final int _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final int _cursorIndexOfFilterName = CursorUtil.getColumnIndex(cursor, "filterName");
    final String _tmpFilterName;
    // Both a missing column and a NULL cell give a null name.
    if (_cursorIndexOfFilterName == -1 || cursor.isNull(_cursorIndexOfFilterName)) {
      _tmpFilterName = null;
    } else {
      _tmpFilterName = cursor.getString(_cursorIndexOfFilterName);
    }
    final int _cursorIndexOfFilterState = CursorUtil.getColumnIndex(cursor, "filterState");
    final Integer _tmpFilterState_raw;
    if (_cursorIndexOfFilterState == -1 || cursor.isNull(_cursorIndexOfFilterState)) {
      _tmpFilterState_raw = null;
    } else {
      _tmpFilterState_raw = cursor.getInt(_cursorIndexOfFilterState);
    }
    final FilterState _tmpFilterState;
    // Stored integers go back through the converter, while NULL stays null without calling it, so
    // a row written with no state reads back with no state.
    if (_tmpFilterState_raw == null) {
      _tmpFilterState = null;
    } else {
      _tmpFilterState = __filterTypeConverter.fromString(_tmpFilterState_raw);
    }
    final int _cursorIndexOfFilterRule = CursorUtil.getColumnIndex(cursor, "filterRule");
    final Integer _tmpFilterRule_raw;
    if (_cursorIndexOfFilterRule == -1 || cursor.isNull(_cursorIndexOfFilterRule)) {
      _tmpFilterRule_raw = null;
    } else {
      _tmpFilterRule_raw = cursor.getInt(_cursorIndexOfFilterRule);
    }
    final FilterRule _tmpFilterRule;
    if (_tmpFilterRule_raw == null) {
      _tmpFilterRule = null;
    } else {
      _tmpFilterRule = __filterRuleConverter.fromString(_tmpFilterRule_raw);
    }
    // Argument order must match the FilterTemplates constructor: id, name, state, rule.
    _entity = new FilterTemplates(_tmpId,_tmpFilterName,_tmpFilterState,_tmpFilterRule);
    return _entity;
  }

  // Returns an empty list because both converters are created directly in this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and reads rows of the event_groups table, whose only mapped column is the numeric
 * groups_list. The constructor builds one prepared-statement adapter for each kind of write, plus
 * a shared statement that empties the table. Each suspending write hands a Callable to
 * CoroutinesRoom.execute, which runs it off the caller's thread inside one database transaction.
 * Reads go through watchEventGroups, a Flow that re-runs its SELECT whenever Room marks
 * event_groups as changed and maps each cursor row to an EventGroups object.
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

import valsania.organizer.pro.db.entity.EventGroups;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventGroupsDao_Impl implements EventGroupsDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<EventGroups> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<EventGroups> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<EventGroups> updateAdapter;

  private final SharedSQLiteStatement dropStatement;

  public EventGroupsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // If the insert would break a primary-key or uniqueness constraint, INSERT OR REPLACE removes
    // the conflicting row and writes the new one instead of failing. The single placeholder is
    // filled from getGroupsList.
    this.insertionAdapter = new EntityInsertionAdapter<EventGroups>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `event_groups` (`groups_list`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventGroups value) {
        stmt.bindLong(1, value.getGroupsList());
      }
    };
    // Rows are matched by value alone, so deleting one entity removes every row whose groups_list
    // equals that entity's value.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<EventGroups>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `event_groups` WHERE `groups_list` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventGroups value) {
        stmt.bindLong(1, value.getGroupsList());
      }
    };
    // Both placeholders take the same getGroupsList value, so the SET and WHERE sides are equal.
    // OR ABORT turns a constraint conflict into an exception, which then abandons the surrounding
    // transaction in update.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<EventGroups>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `event_groups` SET `groups_list` = ? WHERE `groups_list` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventGroups value) {
        stmt.bindLong(1, value.getGroupsList());
        stmt.bindLong(2, value.getGroupsList());
      }
    };
    // This DELETE has no WHERE clause and clears the whole table. It is compiled once and reused
    // across calls through acquire and release.
    this.dropStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from event_groups";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final EventGroups[] entities, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction makes the batch all-or-nothing. If any row throws,
        // setTransactionSuccessful is skipped and endTransaction in finally rolls back the rows
        // already inserted.
        db.beginTransaction();
        try {
          insertionAdapter.insert(entities);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final EventGroups[] entities, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handleMultiple runs the DELETE once per array element and returns an affected-row
          // total, which is dropped here. An empty array executes nothing but still commits an
          // empty transaction.
          deletionAdapter.handleMultiple(entities);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final EventGroups[] entities, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          updateAdapter.handleMultiple(entities);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object dropEventGroups(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released only after
        // endTransaction. This way it goes back for reuse even when executeUpdateDelete throws.
        final SupportSQLiteStatement _stmt = dropStatement.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          dropStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<EventGroups>> watchEventGroups() {
    final String _sql = "Select * from event_groups";
    // The query has zero bind arguments. The same query object serves every re-run of the flow, so
    // it is released only in finalize below, when the Callable itself is garbage collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which invalidations retrigger the query. Each change to
    // event_groups re-runs call and emits a fresh list.
    return CoroutinesRoom.createFlow(db, false, new String[]{"event_groups"}, new Callable<List<EventGroups>>() {
      @Override
      public List<EventGroups> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Throws if the result has no groups_list column, rather than reading from a wrong
          // index.
          final int _cursorIndexOfGroupsList = CursorUtil.getColumnIndexOrThrow(_cursor, "groups_list");
          // The list is presized to the row count. An empty table yields an empty list, not null.
          final List<EventGroups> _result = new ArrayList<EventGroups>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpGroupsList;
            _tmpGroupsList = _cursor.getInt(_cursorIndexOfGroupsList);
            final EventGroups _item = new EventGroups(_tmpGroupsList);
            _result.add(_item);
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

  // Returns an empty list because no type converter classes are needed: the single column maps
  // through plain bindLong and getInt calls.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

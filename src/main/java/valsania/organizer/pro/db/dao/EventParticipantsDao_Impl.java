/*
 * Persists and reads rows of the event_participants table, whose only mapped column is the text
 * members_list, which may be null. The constructor prepares insert, delete and update adapters
 * plus a reusable statement that clears the table. Every write runs through CoroutinesRoom.execute
 * inside one transaction, so a failure part way through rolls the whole batch back. Reading is
 * offered two ways with the same SELECT and row mapping: watchEventParticipants returns a Flow
 * that re-queries whenever the table changes, while getEventParticipants runs the query once and
 * suspends until the list is ready.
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

import valsania.organizer.pro.db.entity.EventParticipants;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventParticipantsDao_Impl implements EventParticipantsDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<EventParticipants> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<EventParticipants> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<EventParticipants> updateAdapter;

  private final SharedSQLiteStatement dropStatement;

  public EventParticipantsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<EventParticipants>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `event_participants` (`members_list`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventParticipants value) {
        // A null members list is bound as SQL NULL instead of going through bindString, so the
        // inserted row stores NULL. OR REPLACE replaces any existing row that collides on a
        // uniqueness constraint.
        if (value.getMembersList() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMembersList());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<EventParticipants>(__db) {
      @Override
      public String createQuery() {
        // In SQL, NULL = NULL is not true, so an entity whose members list is null matches no row
        // here and deletes nothing. Otherwise every row holding an equal string is removed.
        return "DELETE FROM `event_participants` WHERE `members_list` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventParticipants value) {
        if (value.getMembersList() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMembersList());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<EventParticipants>(__db) {
      @Override
      public String createQuery() {
        // Both placeholders receive the same string, so the SET and WHERE sides are equal. A null
        // members list binds NULL on the WHERE side too and so updates no row. OR ABORT turns a
        // constraint conflict into an exception.
        return "UPDATE OR ABORT `event_participants` SET `members_list` = ? WHERE `members_list` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventParticipants value) {
        if (value.getMembersList() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMembersList());
        }
        if (value.getMembersList() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMembersList());
        }
      }
    };
    // With no WHERE clause, executing this statement empties event_participants entirely.
    this.dropStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from event_participants";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final EventParticipants[] entities, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction covers the whole array. An exception from any row skips
        // setTransactionSuccessful, and endTransaction in finally then rolls back the rows already
        // inserted.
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
  public Object delete(final EventParticipants[] entities, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Runs the DELETE once per entity inside the transaction. An entity that matches no row,
          // such as one with a null list, is passed over without error.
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
  public Object update(final EventParticipants[] entities, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Runs the UPDATE once per entity and ignores the summed count of changed rows, so
          // entities that match nothing pass silently.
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
  public Object dropEventParticipants(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired outside the try but released in finally after the transaction
        // ends. The shared compiled statement is therefore handed back even when the delete
        // throws.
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
  public Flow<List<EventParticipants>> watchEventParticipants() {
    final String _sql = "Select * from event_participants";
    // Acquired once for the life of the Flow. Because call may run many times against it, release
    // waits for finalize rather than the end of a single query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing event_participants makes Room re-run call and emit a new list after each committed
    // write to that table, including the writes made by this class.
    return CoroutinesRoom.createFlow(db, false, new String[]{"event_participants"}, new Callable<List<EventParticipants>>() {
      @Override
      public List<EventParticipants> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Throws if the result lacks a members_list column, instead of reading a wrong index.
          final int _cursorIndexOfMembersList = CursorUtil.getColumnIndexOrThrow(_cursor, "members_list");
          final List<EventParticipants> _result = new ArrayList<EventParticipants>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpMembersList;
            // getString yields null for a NULL cell, so a row stored from a null members list
            // reads back as an entity with a null list.
            _tmpMembersList = _cursor.getString(_cursorIndexOfMembersList);
            final EventParticipants _item = new EventParticipants(_tmpMembersList);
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

  @Override
  public Object getEventParticipants(Continuation<? super List<EventParticipants>> continuation) {
    final String _sql = "Select * from event_participants";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing false runs the read without opening its own transaction. The suspending call resumes
    // with the finished list, which is empty when the table has no rows.
    return CoroutinesRoom.execute(db, false, new Callable<List<EventParticipants>>() {
      @Override
      public List<EventParticipants> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfMembersList = CursorUtil.getColumnIndexOrThrow(_cursor, "members_list");
          final List<EventParticipants> _result = new ArrayList<EventParticipants>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpMembersList;
            _tmpMembersList = _cursor.getString(_cursorIndexOfMembersList);
            final EventParticipants _item = new EventParticipants(_tmpMembersList);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Flow version, each call runs this query exactly once, so the statement is
          // released right after its cursor closes.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list: the single text column maps through bindString and getString and needs
  // no type converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and reads invitation rows of the journal_invitations table through Room, converting each
 * JournalInvitations object to its thirteen columns and back. The constructor builds four
 * statement adapters once against the shared database: insert-or-replace, delete by invitation_id,
 * full-row update and status-only update. Each suspend write method runs one adapter over its
 * arguments inside a single transaction. The read methods share one row-to-object conversion, run
 * once through CoroutinesRoom.execute or as a Flow from CoroutinesRoom.createFlow that re-queries
 * when the table changes. The delivered flag is stored as 1 or 0, read back as true for any
 * nonzero value, and null stays null both ways.
 */
package valsania.organizer.pro.db.dao;

import android.database.Cursor;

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

import valsania.organizer.pro.db.entity.JournalInvitationStatusUpdate;
import valsania.organizer.pro.db.entity.JournalInvitations;

/**
 * Implements the JournalInvitationsDao contract with no mutable state of its own: the database and
 * the four adapters are final and set once in the constructor, and each read method acquires a
 * fresh query object for every call, so calls never share bound arguments.
 */
@SuppressWarnings("unchecked")
public final class JournalInvitationsDao_Impl implements JournalInvitationsDao {
  /**
   * Every adapter, transaction and query below goes through this database, so all writes here are
   * seen by its table-change tracking and wake the Flows returned by the watch methods.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insert; its statement replaces a conflicting row instead of failing, so inserting
   * an invitation that already exists overwrites every column of the stored row.
   */
  private final EntityInsertionAdapter<JournalInvitations> __insertionAdapterOfJournalInvitations;

  /**
   * Used only by delete; it identifies rows solely by invitation_id, so every other field of the
   * passed objects is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<JournalInvitations> __deletionAdapterOfJournalInvitations;

  /**
   * Used only by update; it rewrites all thirteen columns of the row whose invitation_id matches
   * the object's own id.
   */
  private final EntityDeletionOrUpdateAdapter<JournalInvitations> __updateAdapterOfJournalInvitations;

  /**
   * Used only by updateInvitationStatus; it touches just the status column (and rewrites
   * invitation_id with the same value), leaving every other column of the row as stored.
   */
  private final EntityDeletionOrUpdateAdapter<JournalInvitationStatusUpdate> __updateAdapterOfJournalInvitationStatusUpdateAsJournalInvitations;

  /**
   * Each adapter pairs an SQL string with a bind method that fills its numbered placeholders from
   * one object; the adapters compile against __db and are reused by every later write call.
   */
  public JournalInvitationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJournalInvitations = new EntityInsertionAdapter<JournalInvitations>(__db) {
      @Override
      public String createQuery() {
        // The thirteen placeholders are filled by bind below in exactly this column order, so
        // adding, removing or reordering a column means changing both the string and every bind
        // index after it. OR REPLACE makes a row that clashes on a unique constraint get deleted
        // and this one written in its place.
        return "INSERT OR REPLACE INTO `journal_invitations` (`invitation_id`,`event_id`,`event_name`,`event_avatar_url`,`sender_id`,`sender_name`,`sender_phone_number`,`recipient_id`,`recipient_phone_number`,`event_start_date`,`event_end_date`,`status`,`delivered`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JournalInvitations value) {
        // Every nullable field follows the same pattern: a null value binds SQL NULL, otherwise
        // Integer fields go through bindLong and String fields through bindString at the column's
        // 1-based position.
        if (value.getInvitationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getInvitationId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getEventId());
        }
        if (value.getEventName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventName());
        }
        if (value.getEventAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventAvatar());
        }
        if (value.getSenderId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSenderId());
        }
        if (value.getSenderName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSenderName());
        }
        if (value.getSenderPhoneNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSenderPhoneNumber());
        }
        if (value.getRecipientId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getRecipientId());
        }
        if (value.getRecipientPhoneNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRecipientPhoneNumber());
        }
        if (value.getEventStartTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEventStartTime());
        }
        if (value.getEventEndTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEventEndTime());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getStatus());
        }
        // SQLite has no boolean type, so delivered is mapped to an Integer first: true becomes 1,
        // false becomes 0 and null stays null, then the Integer is bound like any other nullable
        // number.
        final Integer _tmp;
        if (value.isDelivered() == null) {
          _tmp = null;
        } else {
          // isDelivered() is called a second time here, so the getter must return the same value
          // on both calls for the null check above to protect this unboxing.
          _tmp = value.isDelivered() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }
      }
    };
    // Deletion binds only the id; handleMultiple later runs this one statement once per object.
    this.__deletionAdapterOfJournalInvitations = new EntityDeletionOrUpdateAdapter<JournalInvitations>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `journal_invitations` WHERE `invitation_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JournalInvitations value) {
        // A null id binds NULL, and in SQL the comparison invitation_id = NULL is never true, so
        // such an object deletes no row.
        if (value.getInvitationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getInvitationId());
        }
      }
    };
    this.__updateAdapterOfJournalInvitations = new EntityDeletionOrUpdateAdapter<JournalInvitations>(__db) {
      @Override
      public String createQuery() {
        // The fourteenth placeholder belongs to the WHERE clause; OR ABORT makes a constraint
        // violation throw, which the calling method lets escape before marking its transaction
        // successful.
        return "UPDATE OR ABORT `journal_invitations` SET `invitation_id` = ?,`event_id` = ?,`event_name` = ?,`event_avatar_url` = ?,`sender_id` = ?,`sender_name` = ?,`sender_phone_number` = ?,`recipient_id` = ?,`recipient_phone_number` = ?,`event_start_date` = ?,`event_end_date` = ?,`status` = ?,`delivered` = ? WHERE `invitation_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JournalInvitations value) {
        if (value.getInvitationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getInvitationId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getEventId());
        }
        if (value.getEventName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventName());
        }
        if (value.getEventAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventAvatar());
        }
        if (value.getSenderId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSenderId());
        }
        if (value.getSenderName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSenderName());
        }
        if (value.getSenderPhoneNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSenderPhoneNumber());
        }
        if (value.getRecipientId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getRecipientId());
        }
        if (value.getRecipientPhoneNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRecipientPhoneNumber());
        }
        if (value.getEventStartTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEventStartTime());
        }
        if (value.getEventEndTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEventEndTime());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getStatus());
        }
        final Integer _tmp;
        if (value.isDelivered() == null) {
          _tmp = null;
        } else {
          _tmp = value.isDelivered() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }
        // Position 14 takes the same getter as position 1, so the row is found by the object's
        // current id and its id column is rewritten with that same value; for an object with id 7
        // both bind 7, and the update cannot move a row to a new id.
        if (value.getInvitationId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getInvitationId());
        }
      }
    };
    // Updates through a smaller JournalInvitationStatusUpdate object, so a caller can change
    // status without first loading the full row.
    this.__updateAdapterOfJournalInvitationStatusUpdateAsJournalInvitations = new EntityDeletionOrUpdateAdapter<JournalInvitationStatusUpdate>(__db) {
      @Override
      public String createQuery() {
        // Setting invitation_id to the value already used in the WHERE clause leaves the id
        // unchanged; only status actually changes.
        return "UPDATE OR ABORT `journal_invitations` SET `invitation_id` = ?,`status` = ? WHERE `invitation_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JournalInvitationStatusUpdate value) {
        // Positions 1 and 3 both read getInvitationId(); with id 7 and status 2 the statement
        // becomes SET invitation_id = 7, status = 2 WHERE invitation_id = 7.
        if (value.getInvitationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getInvitationId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getStatus());
        }
        // A null id here binds NULL in the WHERE clause, which matches no row, so the status
        // update silently changes nothing.
        if (value.getInvitationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getInvitationId());
        }
      }
    };
  }

  /**
   * Suspend function in its Java form: the continuation p1 is passed through, and the returned
   * Object is either the final Unit or Kotlin's suspension marker. All objects in the array are
   * written in one transaction; an empty array commits an empty transaction.
   */
  @Override
  public Object insert(final JournalInvitations[] invitations, Continuation<? super Unit> p1) {
    // The true flag asks Room to run the callable in its transaction context, the same as every
    // other write method here; the read methods pass false.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // begin, mark successful, end in finally: if any statement throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row written so
        // far, so the batch is applied completely or not at all.
        __db.beginTransaction();
        try {
          // The insertion adapter binds and executes its statement once per array element, in
          // array order, so a later element with the same key replaces an earlier one.
          __insertionAdapterOfJournalInvitations.insert(invitations);
          // Reached only after every row was written; moving it before the adapter call would
          // commit partial batches on failure.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both success and exception, committing when marked successful and rolling back
          // otherwise, and always leaves the database out of the transaction.
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Removes each passed invitation by its id inside one transaction; objects whose id matches no
   * row are skipped without error.
   */
  @Override
  public Object delete(final JournalInvitations[] invitations, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the delete once per element and returns the summed count of
          // affected rows, which this method discards, so callers cannot learn how many rows were
          // removed.
          __deletionAdapterOfJournalInvitations.handleMultiple(invitations);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Rewrites each passed invitation's full row in one transaction; an object whose id matches no
   * row changes nothing rather than inserting one.
   */
  @Override
  public Object update(final JournalInvitations[] invitations, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If any element violates a constraint, OR ABORT throws here and the whole array's
          // updates are rolled back by the finally block.
          __updateAdapterOfJournalInvitations.handleMultiple(invitations);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Changes the status of one invitation, the single-object counterpart to update, inside its own
   * transaction.
   */
  @Override
  public Object updateInvitationStatus(final JournalInvitationStatusUpdate statusUpdate,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle processes exactly one object and returns its affected-row count, which is
          // discarded, so a missing id passes unnoticed.
          __updateAdapterOfJournalInvitationStatusUpdateAsJournalInvitations.handle(statusUpdate);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Returns every stored invitation as a list, empty when the table has no rows, never null.
   */
  @Override
  public Object getAllInvitations(Continuation<? super List<JournalInvitations>> p1) {
    // SELECT * makes the returned columns follow the table's schema, which is why each index below
    // is looked up by name instead of assumed by position.
    final String _sql = "Select * from journal_invitations";
    // Acquires a query object with zero arguments; it is released in the finally block after this
    // single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false: a plain read, with no transaction needed.
    return CoroutinesRoom.execute(__db, false, new Callable<List<JournalInvitations>>() {
      @Override
      public List<JournalInvitations> call() throws Exception {
        // The false flag means the cursor is not re-sorted, and null means no cancellation signal
        // is attached to the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is missing, so a table lacking any of these thirteen
          // columns fails before any row is read.
          final int _cursorIndexOfInvitationId = CursorUtil.getColumnIndexOrThrow(_cursor, "invitation_id");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "event_name");
          final int _cursorIndexOfEventAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "event_avatar_url");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_name");
          final int _cursorIndexOfSenderPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_phone_number");
          final int _cursorIndexOfRecipientId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_id");
          final int _cursorIndexOfRecipientPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_phone_number");
          final int _cursorIndexOfEventStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "event_start_date");
          final int _cursorIndexOfEventEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "event_end_date");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "delivered");
          // Sized from the row count so adding every row needs no growth.
          final List<JournalInvitations> _result = new ArrayList<JournalInvitations>(_cursor.getCount());
          // Each iteration advances one row; on an empty cursor the first call returns false and
          // the empty list is returned.
          while(_cursor.moveToNext()) {
            final JournalInvitations _item;
            final Integer _tmpInvitationId;
            // Numeric columns are checked with isNull first because getInt cannot express SQL
            // NULL; string columns are read directly with getString.
            if (_cursor.isNull(_cursorIndexOfInvitationId)) {
              _tmpInvitationId = null;
            } else {
              _tmpInvitationId = _cursor.getInt(_cursorIndexOfInvitationId);
            }
            final Integer _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
            }
            final String _tmpEventName;
            _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
            final String _tmpEventAvatar;
            _tmpEventAvatar = _cursor.getString(_cursorIndexOfEventAvatar);
            final Integer _tmpSenderId;
            if (_cursor.isNull(_cursorIndexOfSenderId)) {
              _tmpSenderId = null;
            } else {
              _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
            }
            final String _tmpSenderName;
            _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            final String _tmpSenderPhoneNumber;
            _tmpSenderPhoneNumber = _cursor.getString(_cursorIndexOfSenderPhoneNumber);
            final Integer _tmpRecipientId;
            if (_cursor.isNull(_cursorIndexOfRecipientId)) {
              _tmpRecipientId = null;
            } else {
              _tmpRecipientId = _cursor.getInt(_cursorIndexOfRecipientId);
            }
            final String _tmpRecipientPhoneNumber;
            _tmpRecipientPhoneNumber = _cursor.getString(_cursorIndexOfRecipientPhoneNumber);
            final String _tmpEventStartTime;
            _tmpEventStartTime = _cursor.getString(_cursorIndexOfEventStartTime);
            final String _tmpEventEndTime;
            _tmpEventEndTime = _cursor.getString(_cursorIndexOfEventEndTime);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            // Reverses the write-side mapping: the delivered column is read as a nullable Integer,
            // then turned into a Boolean below.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDelivered)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDelivered);
            }
            final Boolean _tmpIsDelivered;
            if (_tmp == null) {
              _tmpIsDelivered = null;
            } else {
              // Any nonzero value counts as delivered, so a stored 1 or 2 becomes true, 0 becomes
              // false, and NULL stays null.
              _tmpIsDelivered = _tmp != 0;
            }
            // Constructor arguments follow the same thirteen-column order as the INSERT statement.
            _item = new JournalInvitations(_tmpInvitationId,_tmpEventId,_tmpEventName,_tmpEventAvatar,_tmpSenderId,_tmpSenderName,_tmpSenderPhoneNumber,_tmpRecipientId,_tmpRecipientPhoneNumber,_tmpEventStartTime,_tmpEventEndTime,_tmpStatus,_tmpIsDelivered);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query object released even when reading a row throws, so
          // neither is leaked.
          _cursor.close();
          // Releasing here is valid because this query runs only once; the Flow-based methods
          // cannot do this.
          _statement.release();
        }
      }
    }, p1);
  }

  /**
   * Returns a Flow that emits the full list when collected and emits a fresh list each time
   * journal_invitations is reported changed, for example after any write method above.
   */
  @Override
  public Flow<List<JournalInvitations>> watchInvitations() {
    final String _sql = "Select * from journal_invitations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array lists which tables trigger a re-query; a change to any other table does
    // not cause a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"journal_invitations"}, new Callable<List<JournalInvitations>>() {
      @Override
      public List<JournalInvitations> call() throws Exception {
        // This callable may run many times for the same query object, once per emission, so the
        // statement must stay bound between runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfInvitationId = CursorUtil.getColumnIndexOrThrow(_cursor, "invitation_id");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "event_name");
          final int _cursorIndexOfEventAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "event_avatar_url");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_name");
          final int _cursorIndexOfSenderPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_phone_number");
          final int _cursorIndexOfRecipientId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_id");
          final int _cursorIndexOfRecipientPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_phone_number");
          final int _cursorIndexOfEventStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "event_start_date");
          final int _cursorIndexOfEventEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "event_end_date");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "delivered");
          final List<JournalInvitations> _result = new ArrayList<JournalInvitations>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final JournalInvitations _item;
            final Integer _tmpInvitationId;
            if (_cursor.isNull(_cursorIndexOfInvitationId)) {
              _tmpInvitationId = null;
            } else {
              _tmpInvitationId = _cursor.getInt(_cursorIndexOfInvitationId);
            }
            final Integer _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
            }
            final String _tmpEventName;
            _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
            final String _tmpEventAvatar;
            _tmpEventAvatar = _cursor.getString(_cursorIndexOfEventAvatar);
            final Integer _tmpSenderId;
            if (_cursor.isNull(_cursorIndexOfSenderId)) {
              _tmpSenderId = null;
            } else {
              _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
            }
            final String _tmpSenderName;
            _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            final String _tmpSenderPhoneNumber;
            _tmpSenderPhoneNumber = _cursor.getString(_cursorIndexOfSenderPhoneNumber);
            final Integer _tmpRecipientId;
            if (_cursor.isNull(_cursorIndexOfRecipientId)) {
              _tmpRecipientId = null;
            } else {
              _tmpRecipientId = _cursor.getInt(_cursorIndexOfRecipientId);
            }
            final String _tmpRecipientPhoneNumber;
            _tmpRecipientPhoneNumber = _cursor.getString(_cursorIndexOfRecipientPhoneNumber);
            final String _tmpEventStartTime;
            _tmpEventStartTime = _cursor.getString(_cursorIndexOfEventStartTime);
            final String _tmpEventEndTime;
            _tmpEventEndTime = _cursor.getString(_cursorIndexOfEventEndTime);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDelivered)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDelivered);
            }
            final Boolean _tmpIsDelivered;
            if (_tmp == null) {
              _tmpIsDelivered = null;
            } else {
              _tmpIsDelivered = _tmp != 0;
            }
            _item = new JournalInvitations(_tmpInvitationId,_tmpEventId,_tmpEventName,_tmpEventAvatar,_tmpSenderId,_tmpSenderName,_tmpSenderPhoneNumber,_tmpRecipientId,_tmpRecipientPhoneNumber,_tmpEventStartTime,_tmpEventEndTime,_tmpStatus,_tmpIsDelivered);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query object stays alive for the next re-query.
          _cursor.close();
        }
      }

      // The query object is released only when this callable is finalized by the garbage
      // collector, because every re-run of call() reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one invitation by id and returns it, or null when no row has that id.
   */
  @Override
  public Object getInvitationByID(final int invitationId,
      Continuation<? super JournalInvitations> p1) {
    final String _sql = "Select * from journal_invitations where invitation_id = ?";
    // One placeholder, so the query object is acquired with room for one argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding; the argument is bound before execution starts, so
    // the callable only reads.
    _statement.bindLong(_argIndex, invitationId);
    return CoroutinesRoom.execute(__db, false, new Callable<JournalInvitations>() {
      @Override
      public JournalInvitations call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfInvitationId = CursorUtil.getColumnIndexOrThrow(_cursor, "invitation_id");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "event_name");
          final int _cursorIndexOfEventAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "event_avatar_url");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_name");
          final int _cursorIndexOfSenderPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_phone_number");
          final int _cursorIndexOfRecipientId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_id");
          final int _cursorIndexOfRecipientPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_phone_number");
          final int _cursorIndexOfEventStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "event_start_date");
          final int _cursorIndexOfEventEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "event_end_date");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "delivered");
          final JournalInvitations _result;
          // moveToFirst is false on an empty result, leading to the null branch; if several rows
          // shared the id, only the first would be returned.
          if(_cursor.moveToFirst()) {
            final Integer _tmpInvitationId;
            if (_cursor.isNull(_cursorIndexOfInvitationId)) {
              _tmpInvitationId = null;
            } else {
              _tmpInvitationId = _cursor.getInt(_cursorIndexOfInvitationId);
            }
            final Integer _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
            }
            final String _tmpEventName;
            _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
            final String _tmpEventAvatar;
            _tmpEventAvatar = _cursor.getString(_cursorIndexOfEventAvatar);
            final Integer _tmpSenderId;
            if (_cursor.isNull(_cursorIndexOfSenderId)) {
              _tmpSenderId = null;
            } else {
              _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
            }
            final String _tmpSenderName;
            _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            final String _tmpSenderPhoneNumber;
            _tmpSenderPhoneNumber = _cursor.getString(_cursorIndexOfSenderPhoneNumber);
            final Integer _tmpRecipientId;
            if (_cursor.isNull(_cursorIndexOfRecipientId)) {
              _tmpRecipientId = null;
            } else {
              _tmpRecipientId = _cursor.getInt(_cursorIndexOfRecipientId);
            }
            final String _tmpRecipientPhoneNumber;
            _tmpRecipientPhoneNumber = _cursor.getString(_cursorIndexOfRecipientPhoneNumber);
            final String _tmpEventStartTime;
            _tmpEventStartTime = _cursor.getString(_cursorIndexOfEventStartTime);
            final String _tmpEventEndTime;
            _tmpEventEndTime = _cursor.getString(_cursorIndexOfEventEndTime);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDelivered)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDelivered);
            }
            final Boolean _tmpIsDelivered;
            if (_tmp == null) {
              _tmpIsDelivered = null;
            } else {
              _tmpIsDelivered = _tmp != 0;
            }
            _result = new JournalInvitations(_tmpInvitationId,_tmpEventId,_tmpEventName,_tmpEventAvatar,_tmpSenderId,_tmpSenderName,_tmpSenderPhoneNumber,_tmpRecipientId,_tmpRecipientPhoneNumber,_tmpEventStartTime,_tmpEventEndTime,_tmpStatus,_tmpIsDelivered);
          } else {
            // A missing row yields null instead of an exception, so callers must handle a null
            // result.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after this single run, as in getAllInvitations.
          _statement.release();
        }
      }
    }, p1);
  }

  /**
   * Emits the matching invitation when collected and again after each change to
   * journal_invitations, including null once the row is deleted or while it does not yet exist.
   */
  @Override
  public Flow<JournalInvitations> watchInvitationById(final int invitationId) {
    final String _sql = "Select * from journal_invitations where invitation_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here and reused on every re-query, so one Flow always follows the same
    // invitation.
    _statement.bindLong(_argIndex, invitationId);
    // Any change to the table triggers a re-query, even one to a different invitation, so the Flow
    // may emit an equal object again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"journal_invitations"}, new Callable<JournalInvitations>() {
      @Override
      public JournalInvitations call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfInvitationId = CursorUtil.getColumnIndexOrThrow(_cursor, "invitation_id");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "event_name");
          final int _cursorIndexOfEventAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "event_avatar_url");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_name");
          final int _cursorIndexOfSenderPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_phone_number");
          final int _cursorIndexOfRecipientId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_id");
          final int _cursorIndexOfRecipientPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_phone_number");
          final int _cursorIndexOfEventStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "event_start_date");
          final int _cursorIndexOfEventEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "event_end_date");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "delivered");
          final JournalInvitations _result;
          // The same empty-result rule as getInvitationByID applies on every re-run, so a row
          // deleted later turns the next emission into null.
          if(_cursor.moveToFirst()) {
            final Integer _tmpInvitationId;
            if (_cursor.isNull(_cursorIndexOfInvitationId)) {
              _tmpInvitationId = null;
            } else {
              _tmpInvitationId = _cursor.getInt(_cursorIndexOfInvitationId);
            }
            final Integer _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
            }
            final String _tmpEventName;
            _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
            final String _tmpEventAvatar;
            _tmpEventAvatar = _cursor.getString(_cursorIndexOfEventAvatar);
            final Integer _tmpSenderId;
            if (_cursor.isNull(_cursorIndexOfSenderId)) {
              _tmpSenderId = null;
            } else {
              _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
            }
            final String _tmpSenderName;
            _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            final String _tmpSenderPhoneNumber;
            _tmpSenderPhoneNumber = _cursor.getString(_cursorIndexOfSenderPhoneNumber);
            final Integer _tmpRecipientId;
            if (_cursor.isNull(_cursorIndexOfRecipientId)) {
              _tmpRecipientId = null;
            } else {
              _tmpRecipientId = _cursor.getInt(_cursorIndexOfRecipientId);
            }
            final String _tmpRecipientPhoneNumber;
            _tmpRecipientPhoneNumber = _cursor.getString(_cursorIndexOfRecipientPhoneNumber);
            final String _tmpEventStartTime;
            _tmpEventStartTime = _cursor.getString(_cursorIndexOfEventStartTime);
            final String _tmpEventEndTime;
            _tmpEventEndTime = _cursor.getString(_cursorIndexOfEventEndTime);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDelivered)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDelivered);
            }
            final Boolean _tmpIsDelivered;
            if (_tmp == null) {
              _tmpIsDelivered = null;
            } else {
              _tmpIsDelivered = _tmp != 0;
            }
            _result = new JournalInvitations(_tmpInvitationId,_tmpEventId,_tmpEventName,_tmpEventAvatar,_tmpSenderId,_tmpSenderName,_tmpSenderPhoneNumber,_tmpRecipientId,_tmpRecipientPhoneNumber,_tmpEventStartTime,_tmpEventEndTime,_tmpStatus,_tmpIsDelivered);
          } else {
            // Null is emitted as a normal value, not as an end of the Flow; collection continues
            // and a later insert of this id emits the row again.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the bound query object only when the callable itself is collected, matching
      // watchInvitations.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, so no type converter class is required; the only non-primitive mapping,
   * the delivered Boolean, is converted inline in the bind and read code above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

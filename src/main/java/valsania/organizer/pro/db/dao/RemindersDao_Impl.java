/*
 * Stores, changes and reads reminder rows in the `reminders` table through a Room database. Each
 * operation is a Kotlin suspending call: it takes a Continuation and returns either the result or
 * a suspension marker. The write methods (insert, delete, update, deleteAll) each run one
 * transaction and use statements set up once in the constructor. The read methods bind a pooled
 * query, walk the cursor and build Reminders objects column by column. The single DateConverter
 * field turns the reminder date into a nullable Long on the way in and back into a Date on the way
 * out, so writes and reads use the same mapping.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import valsania.organizer.pro.converters.DateConverter;
import valsania.organizer.pro.db.entity.Reminders;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RemindersDao_Impl implements RemindersDao {

    // Shared by the insert and update binders and by every reader, so dates are written and read
    // with one conversion; the column holds the Long it produces, or NULL.
    private final DateConverter dateConverter = new DateConverter();

    private final RoomDatabase db;
    // Writes one Reminders per execution of its INSERT statement; both insert overloads use it.
    private final EntityInsertionAdapter<Reminders> insertionAdapter;
    // Deletes by id only; the other fields of the passed entities are never bound.
    private final EntityDeletionOrUpdateAdapter<Reminders> deletionAdapter;
    // Rewrites every column of the row whose id matches the entity's id.
    private final EntityDeletionOrUpdateAdapter<Reminders> updateAdapter;
    // One reusable statement for clearing the table; a caller must acquire it and release it when
    // done.
    private final SharedSQLiteStatement deleteAllStatement;

    // Only the SQL text and the binders are defined here; the statements run later, inside the
    // methods below.
    public RemindersDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<Reminders>(db) {
            @Override
            public String createQuery() {
                // On a conflict, such as an existing row with the same id, the old row is removed
                // and this one takes its place. nullif sends an id of 0 as NULL, so an entity
                // still holding id 0 is not stored under 0; if id is the table's integer primary
                // key, SQLite picks a new rowid. For example, ids 0 and 5 are inserted as NULL and
                // 5.
                return "INSERT OR REPLACE INTO `reminders` (`id`,`reminder_date`,`reminder_event_id`,`reminder_creator_id`,`reminder_device_id`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Reminders value) {
                // Parameter order follows the column list: 1 id, 2 date, 3 event id, 4 creator id,
                // 5 device id.
                stmt.bindLong(1, value.getId());
                final Long _tmp;
                _tmp = dateConverter.dateToTimestamp(value.getReminderDate());
                // A null result from the converter is stored as SQL NULL, not as a timestamp of 0.
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp);
                }
                // Each string is checked before binding because bindString does not accept null; a
                // null field becomes SQL NULL.
                if (value.getReminderEventId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getReminderEventId());
                }
                if (value.getReminderCreatorId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getReminderCreatorId());
                }
                if (value.getReminderDeviceId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getReminderDeviceId());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Reminders>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `reminders` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Reminders value) {
                // An entity whose id matches no row deletes nothing and raises no error.
                stmt.bindLong(1, value.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Reminders>(db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint failure throw. The transaction in update then rolls
                // back the whole batch instead of keeping the rows changed so far.
                return "UPDATE OR ABORT `reminders` SET `id` = ?,`reminder_date` = ?,`reminder_event_id` = ?,`reminder_creator_id` = ?,`reminder_device_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Reminders value) {
                stmt.bindLong(1, value.getId());
                final Long _tmp;
                _tmp = dateConverter.dateToTimestamp(value.getReminderDate());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp);
                }
                if (value.getReminderEventId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getReminderEventId());
                }
                if (value.getReminderCreatorId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getReminderCreatorId());
                }
                if (value.getReminderDeviceId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getReminderDeviceId());
                }
                // Parameter 6 feeds the WHERE clause and carries the same id as parameter 1. The
                // row is therefore found by the entity's id, and that id is written back
                // unchanged; an id with no row updates nothing.
                stmt.bindLong(6, value.getId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause and no arguments, so one compiled statement can serve every
                // call.
                final String _query = "DELETE FROM reminders";
                return _query;
            }
        };
    }

    // true makes CoroutinesRoom treat the Callable as a write transaction; the call resumes with
    // Unit once all rows are written.
    @Override
    public Object insert(final Reminders[] reminders,
                         Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Begin, mark successful, end: if insert throws before setTransactionSuccessful,
                // endTransaction rolls back every row of this call, so a batch is stored fully or
                // not at all.
                db.beginTransaction();
                try {
                    insertionAdapter.insert(reminders);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    // Works like the array overload but takes a List; an empty list commits a transaction that
    // writes nothing.
    @Override
    public Object insert(final List<Reminders> reminders,
                         Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    insertionAdapter.insert(reminders);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object delete(final Reminders[] reminders, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // handleMultiple runs the DELETE once per entity and returns the count of
                    // affected rows, which is dropped here.
                    deletionAdapter.handleMultiple(reminders);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final Reminders[] reminders, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // Runs the UPDATE once per entity in array order. A failure on a later entity
                    // also undoes the earlier updates of this call, since the transaction is not
                    // yet marked successful.
                    updateAdapter.handleMultiple(reminders);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before the transaction begins and released in finally after it ends, so
                // the shared statement goes back for reuse even when the delete throws.
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    deleteAllStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    // Resumes with the first matching reminder, or with null when no row matches. Reads pass
    // false, so no transaction wraps the query.
    @Override
    public Object findById(int id, Continuation<? super Reminders> $completion) {
        final String _sql = "SELECT * FROM reminders WHERE id LIKE ? LIMIT 1";
        // Takes a one-argument query object from Room's pool. It is bound here on the caller's
        // thread, read on Room's executor, and released in the callable's finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        return CoroutinesRoom.execute(db, false, new Callable<Reminders>() {
            @Override
            public Reminders call() throws Exception {
                // false leaves the cursor uncopied and null passes no cancellation signal, so rows
                // are read straight from the live cursor, which finally must close.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Indices are looked up once by column name, so reading does not rely on the
                    // column order SELECT * returns; a missing column throws instead of reading
                    // the wrong field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_date");
                    final int _cursorIndexOfReminderEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_event_id");
                    final int _cursorIndexOfReminderCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_creator_id");
                    final int _cursorIndexOfReminderDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_device_id");
                    final Reminders _result;
                    // moveToFirst is false on an empty result, which gives a null Reminders rather
                    // than an exception.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final Date _tmpReminderDate;
                        final Long _tmp;
                        // isNull is checked first because getLong on a NULL column returns 0,
                        // which would turn a missing date into a zero timestamp; NULL reaches the
                        // converter as a null Long.
                        if (_cursor.isNull(_cursorIndexOfReminderDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfReminderDate);
                        }
                        _tmpReminderDate = dateConverter.fromTimestamp(_tmp);
                        final String _tmpReminderEventId;
                        _tmpReminderEventId = _cursor.getString(_cursorIndexOfReminderEventId);
                        final String _tmpReminderCreatorId;
                        _tmpReminderCreatorId = _cursor.getString(_cursorIndexOfReminderCreatorId);
                        final String _tmpReminderDeviceId;
                        _tmpReminderDeviceId = _cursor.getString(_cursorIndexOfReminderDeviceId);
                        _result = new Reminders(_tmpId, _tmpReminderDate, _tmpReminderEventId, _tmpReminderCreatorId, _tmpReminderDeviceId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The cursor is closed before the query goes back to the pool, and both steps
                    // run whether reading succeeded or threw.
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Reads and maps rows the same way as findById, but matches reminder_creator_id against the
    // given int and again keeps at most one row.
    @Override
    public Object findByCreatorId(int id, Continuation<? super Reminders> $completion) {
        final String _sql = "SELECT * FROM reminders WHERE reminder_creator_id LIKE ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        return CoroutinesRoom.execute(db, false, new Callable<Reminders>() {
            @Override
            public Reminders call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_date");
                    final int _cursorIndexOfReminderEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_event_id");
                    final int _cursorIndexOfReminderCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_creator_id");
                    final int _cursorIndexOfReminderDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_device_id");
                    final Reminders _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final Date _tmpReminderDate;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfReminderDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfReminderDate);
                        }
                        _tmpReminderDate = dateConverter.fromTimestamp(_tmp);
                        final String _tmpReminderEventId;
                        _tmpReminderEventId = _cursor.getString(_cursorIndexOfReminderEventId);
                        final String _tmpReminderCreatorId;
                        _tmpReminderCreatorId = _cursor.getString(_cursorIndexOfReminderCreatorId);
                        final String _tmpReminderDeviceId;
                        _tmpReminderDeviceId = _cursor.getString(_cursorIndexOfReminderDeviceId);
                        _result = new Reminders(_tmpId, _tmpReminderDate, _tmpReminderEventId, _tmpReminderCreatorId, _tmpReminderDeviceId);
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

    // An empty table yields an empty list, never null. With no ORDER BY, rows come in whatever
    // order the database returns.
    @Override
    public Object loadAll(Continuation<? super List<Reminders>> $completion) {
        final String _sql = "SELECT * FROM reminders";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(db, false, new Callable<List<Reminders>>() {
            @Override
            public List<Reminders> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_date");
                    final int _cursorIndexOfReminderEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_event_id");
                    final int _cursorIndexOfReminderCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_creator_id");
                    final int _cursorIndexOfReminderDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_device_id");
                    // Presized to the cursor's row count so adding each row never regrows the
                    // list.
                    final List<Reminders> _result = new ArrayList<Reminders>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row
                    // exactly once, including the first.
                    while (_cursor.moveToNext()) {
                        final Reminders _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final Date _tmpReminderDate;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfReminderDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfReminderDate);
                        }
                        _tmpReminderDate = dateConverter.fromTimestamp(_tmp);
                        final String _tmpReminderEventId;
                        _tmpReminderEventId = _cursor.getString(_cursorIndexOfReminderEventId);
                        final String _tmpReminderCreatorId;
                        _tmpReminderCreatorId = _cursor.getString(_cursorIndexOfReminderCreatorId);
                        final String _tmpReminderDeviceId;
                        _tmpReminderDeviceId = _cursor.getString(_cursorIndexOfReminderDeviceId);
                        _item = new Reminders(_tmpId, _tmpReminderDate, _tmpReminderEventId, _tmpReminderCreatorId, _tmpReminderDeviceId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Ids with no row are skipped, and a repeated id still yields its row once. The list follows
    // database order, not the order of reminderIds.
    @Override
    public Object loadAllByIds(List<Integer> reminderIds,
                               Continuation<? super List<Reminders>> $completion) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM reminders WHERE id IN (");
        final int _inputSize = reminderIds.size();
        // Writes one "?" per id, comma separated; for ids [3, 7, 9] the SQL becomes "SELECT * FROM
        // reminders WHERE id IN (?,?,?)".
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One bound argument per id and no others, so the acquired query has exactly as many slots
        // as placeholders.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (Integer _item : reminderIds) {
            // A null element is bound as NULL, which matches no row because id IN (NULL) is never
            // true. In the example, 3, 7 and 9 fill arguments 1, 2 and 3.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        return CoroutinesRoom.execute(db, false, new Callable<List<Reminders>>() {
            @Override
            public List<Reminders> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_date");
                    final int _cursorIndexOfReminderEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_event_id");
                    final int _cursorIndexOfReminderCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_creator_id");
                    final int _cursorIndexOfReminderDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_device_id");
                    // Uses the same row mapping as loadAll, with capacity taken from the number of
                    // matched rows.
                    final List<Reminders> _result = new ArrayList<Reminders>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Reminders _item_1;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final Date _tmpReminderDate;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfReminderDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfReminderDate);
                        }
                        _tmpReminderDate = dateConverter.fromTimestamp(_tmp);
                        final String _tmpReminderEventId;
                        _tmpReminderEventId = _cursor.getString(_cursorIndexOfReminderEventId);
                        final String _tmpReminderCreatorId;
                        _tmpReminderCreatorId = _cursor.getString(_cursorIndexOfReminderCreatorId);
                        final String _tmpReminderDeviceId;
                        _tmpReminderDeviceId = _cursor.getString(_cursorIndexOfReminderDeviceId);
                        _item_1 = new Reminders(_tmpId, _tmpReminderDate, _tmpReminderEventId, _tmpReminderCreatorId, _tmpReminderDeviceId);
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

  // Returns an immutable empty list, so this DAO reports no converter class as required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

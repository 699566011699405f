/*
 * Writes and reads Contacts rows in the contacts table through Room, offering suspending calls for
 * one-off work and Flows that follow the table. The constructor prepares four write statements: a
 * full-row insert, a delete by contactId, a full-row update, and a narrow update that sets only
 * contactGroupId from a ContactsUpdate. Each write runs inside its own transaction through
 * CoroutinesRoom, so a batch commits whole or not at all. Every read binds its arguments, runs
 * SELECT * and hands each row to one cursor converter that rebuilds a Contacts, decoding the extra
 * phones and turning the stored integer back into a Boolean.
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
import kotlinx.coroutines.flow.Flow;
import valsania.organizer.pro.converters.AdditionalPhonesConverter;
import valsania.organizer.pro.data.models.contacts.AdditionalNumberModel;
import valsania.organizer.pro.db.entity.Contacts;
import valsania.organizer.pro.db.entity.ContactsUpdate;

/**
 * Maps the "contacts" table to Contacts rows. contactId is the key (a null id gets a new one on
 * insert); contactFirstName and contactPhone live in the firstName and phoneNumber columns, and the
 * extra phones are stored as JSON text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactsDao_Impl implements ContactsDao {
  // Database shared by every statement, query and transaction in this class.
  private final RoomDatabase __db;

  // Full-row INSERT OR REPLACE shared by insert, insertContact and the list insert.
  private final EntityInsertionAdapter<Contacts> __insertionAdapterOfContacts;

  // Turns the extra-phone list into text for binding and back when reading rows; the same instance
  // serves both directions.
  private final AdditionalPhonesConverter __additionalPhonesConverter = new AdditionalPhonesConverter();

  // Deletes by contactId alone; the other fields of the passed entity are ignored.
  private final EntityDeletionOrUpdateAdapter<Contacts> __deletionAdapterOfContacts;

  // Rewrites all eleven columns of the row whose contactId matches the entity's.
  private final EntityDeletionOrUpdateAdapter<Contacts> __updateAdapterOfContacts;

  // Sets only contactId and contactGroupId from a ContactsUpdate, leaving names, phones, photo and
  // isRegistered as stored.
  private final EntityDeletionOrUpdateAdapter<ContactsUpdate> __updateAdapterOfContactsUpdateAsContacts;

  // Shared DELETE statement for deleteAll, acquired and released around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ContactsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContacts = new EntityInsertionAdapter<Contacts>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // contactId is bound exactly as given, with no nullif, so a null id binds NULL. OR REPLACE
        // replaces any existing row with the same contactId instead of failing.
        return "INSERT OR REPLACE INTO `contacts` (`contactId`,`rawContactId`,`contactName`,`firstName`,`contactMiddleName`,`contactLastName`,`phoneNumber`,`contactPhoneExtra`,`contactPhoto`,`contactGroupId`,`isRegistered`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Contacts value) {
        // Placeholders follow the column list: 1 contactId, 2 rawContactId, 3 to 6 the name parts,
        // 7 phoneNumber, 8 extra phones, 9 photo, 10 group, 11 isRegistered. Each one is bound on
        // every call, NULL when the field is null, so nothing carries over between entities.
        if (value.getContactId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getContactId());
        }
        if (value.getRawContactId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRawContactId());
        }
        if (value.getContactName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContactName());
        }
        if (value.getContactFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContactFirstName());
        }
        if (value.getContactMiddleName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContactMiddleName());
        }
        if (value.getContactLastName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContactLastName());
        }
        if (value.getContactPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContactPhone());
        }
        // The converter receives the list even when it is null; its returned text, not the list,
        // decides whether NULL is stored.
        final String _tmp_8 = __additionalPhonesConverter.fromArrayList(value.getContactPhoneExtra());
        if (_tmp_8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_8);
        }
        if (value.getContactPhoto() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContactPhoto());
        }
        if (value.getContactGroupId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getContactGroupId());
        }
        // The Boolean is stored as an integer: true binds 1, false binds 0 and null binds NULL.
        final Integer _tmp_11 = value.isRegistered() == null ? null : (value.isRegistered() ? 1 : 0);
        if (_tmp_11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_11);
        }
      }
    };
    this.__deletionAdapterOfContacts = new EntityDeletionOrUpdateAdapter<Contacts>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `contacts` WHERE `contactId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Contacts value) {
        // A null contactId binds NULL, and because NULL = NULL is not true in SQL, such a delete
        // removes no row.
        if (value.getContactId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getContactId());
        }
      }
    };
    this.__updateAdapterOfContacts = new EntityDeletionOrUpdateAdapter<Contacts>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // contactId appears in SET and WHERE with the same value, so the key itself never changes.
        // OR REPLACE drops any other row that the new values would conflict with.
        return "UPDATE OR REPLACE `contacts` SET `contactId` = ?,`rawContactId` = ?,`contactName` = ?,`firstName` = ?,`contactMiddleName` = ?,`contactLastName` = ?,`phoneNumber` = ?,`contactPhoneExtra` = ?,`contactPhoto` = ?,`contactGroupId` = ?,`isRegistered` = ? WHERE `contactId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Contacts value) {
        if (value.getContactId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getContactId());
        }
        if (value.getRawContactId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRawContactId());
        }
        if (value.getContactName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContactName());
        }
        if (value.getContactFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContactFirstName());
        }
        if (value.getContactMiddleName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContactMiddleName());
        }
        if (value.getContactLastName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContactLastName());
        }
        if (value.getContactPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContactPhone());
        }
        final String _tmp_8 = __additionalPhonesConverter.fromArrayList(value.getContactPhoneExtra());
        if (_tmp_8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_8);
        }
        if (value.getContactPhoto() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContactPhoto());
        }
        if (value.getContactGroupId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getContactGroupId());
        }
        final Integer _tmp_11 = value.isRegistered() == null ? null : (value.isRegistered() ? 1 : 0);
        if (_tmp_11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_11);
        }
        // Placeholder 12 is the WHERE key; a null contactId matches no row, so that update changes
        // nothing.
        if (value.getContactId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getContactId());
        }
      }
    };
    this.__updateAdapterOfContactsUpdateAsContacts = new EntityDeletionOrUpdateAdapter<ContactsUpdate>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only two columns are set, so every other field of the stored contact is kept; OR REPLACE
        // still resolves conflicts these two columns cause.
        return "UPDATE OR REPLACE `contacts` SET `contactId` = ?,`contactGroupId` = ? WHERE `contactId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ContactsUpdate value) {
        if (value.getContactId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getContactId());
        }
        if (value.getContactGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getContactGroupId());
        }
        // The same id is bound again for the WHERE clause; a ContactsUpdate whose id has no row
        // changes nothing.
        if (value.getContactId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getContactId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM contacts";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Contacts[] obj, final Continuation<? super Unit> $completion) {
    // The transaction wraps the whole array. If any contact throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every contact written by this call.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContacts.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Contacts[] obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // One UPDATE per entity in array order, all inside one transaction; the count of matched
          // rows is dropped.
          __updateAdapterOfContacts.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Contacts[] obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes each entity by id inside one transaction; ids with no stored row remove
          // nothing.
          __deletionAdapterOfContacts.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object loadAll(final Continuation<? super List<Contacts>> $completion) {
    final String _sql = "SELECT * FROM contacts";
    // The statement is released in the finally after a single run, so each loadAll call acquires
    // its own.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<Contacts>>() {
      @Override
      @Nullable
      public List<Contacts> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the row count; an empty table gives an empty list, never null.
          final List<Contacts> _result = new ArrayList<Contacts>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Contacts _item_1;
            _item_1 = __entityCursorConverterContacts(_cursor);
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
  public Flow<List<Contacts>> watchContacts() {
    final String _sql = "SELECT * FROM contacts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow re-runs the callable whenever Room records a change to the tables named in the
    // array, emitting a fresh list each time. The array must name every table the query reads, or
    // changes to that table won't cause a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"contacts"}, new Callable<List<Contacts>>() {
      @Override
      @Nullable
      public List<Contacts> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Contacts> _result = new ArrayList<Contacts>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Contacts _item_1;
            _item_1 = __entityCursorConverterContacts(_cursor);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement is reused by every later run, so
          // releasing it here would break the next emission.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this callable is finalized by the garbage collector,
        // after the Flow holding it is no longer reachable.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Contacts>> watchContactsByGroup(final int groupId) {
    final String _sql = "SELECT * FROM contacts WHERE contactGroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // groupId is bound once, when the Flow is built; every re-run of the query uses that same
    // value.
    _statement.bindLong(_argIndex, groupId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"contacts"}, new Callable<List<Contacts>>() {
      @Override
      @Nullable
      public List<Contacts> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Contacts> _result = new ArrayList<Contacts>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Contacts _item_1;
            _item_1 = __entityCursorConverterContacts(_cursor);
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
  public Object getContactsListByRawId(final List<Long> userIds, final Continuation<? super List<Contacts>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The userIds values are compared with rawContactId, not with the contactId key.
    _stringBuilder.append("SELECT * FROM contacts WHERE rawContactId IN (");
    final int _inputSize = userIds.size();
    // One ? per element: for [10, 11] the SQL ends IN (?,?) with 10 and 11 bound in order. A null
    // element binds NULL and matches nothing, and an empty list gives IN (), which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : userIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<Contacts>>() {
      @Override
      @Nullable
      public List<Contacts> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Contacts> _result = new ArrayList<Contacts>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Contacts _item_1;
            _item_1 = __entityCursorConverterContacts(_cursor);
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
  public Object getContactsListById(final List<Long> userIds, final Continuation<? super List<Contacts>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same placeholder scheme as getContactsListByRawId, but matched on the contactId key.
    _stringBuilder.append("SELECT * FROM contacts WHERE contactId IN (");
    final int _inputSize = userIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : userIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<Contacts>>() {
      @Override
      @Nullable
      public List<Contacts> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Contacts> _result = new ArrayList<Contacts>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Contacts _item_1;
            _item_1 = __entityCursorConverterContacts(_cursor);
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
  public Object getContactsListByGroupId(final long groupId, final Continuation<? super List<Contacts>> $completion) {
    final String _sql = "SELECT * FROM contacts WHERE contactGroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Unlike watchContactsByGroup, this reads the group's contacts once and does not follow later
    // changes.
    _statement.bindLong(_argIndex, groupId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<Contacts>>() {
      @Override
      @Nullable
      public List<Contacts> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Contacts> _result = new ArrayList<Contacts>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Contacts _item_1;
            _item_1 = __entityCursorConverterContacts(_cursor);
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
  public Object getContactByPhone(final String phone, final Continuation<? super Contacts> $completion) {
    final String _sql = "SELECT * FROM contacts WHERE phoneNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Matches phoneNumber by exact text equality, so the same number written with different
    // spacing or symbols does not match.
    _statement.bindString(_argIndex, phone);
    return CoroutinesRoom.execute(__db, false, new Callable<Contacts>() {
      @Override
      @Nullable
      public Contacts call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Contacts _result;
          // Only the first matching row is returned; with no ORDER BY, which one comes first is
          // not fixed. No match returns null.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverterContacts(_cursor);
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
  public Object getContactById(final long contactId, final Continuation<? super Contacts> $completion) {
    final String _sql = "SELECT * FROM contacts WHERE contactId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contactId);
    return CoroutinesRoom.execute(__db, false, new Callable<Contacts>() {
      @Override
      @Nullable
      public Contacts call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Contacts _result;
          // At most one row is turned into a Contacts; null when no stored contactId equals the
          // argument.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverterContacts(_cursor);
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
  public Object findByName(final String name, final Continuation<? super Contacts> $completion) {
    // Compares with the firstName column exactly, not with contactName; only the first match is
    // returned, and null if none.
    final String _sql = "SELECT * FROM contacts WHERE firstName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    return CoroutinesRoom.execute(__db, false, new Callable<Contacts>() {
      @Override
      @Nullable
      public Contacts call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Contacts _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverterContacts(_cursor);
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
  public Object insertContact(final Contacts contact, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same insert statement as the batch forms, so a contact whose contactId already exists
          // replaces the stored row.
          __insertionAdapterOfContacts.insert(contact);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<Contacts> contacts, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // List form of insert; the whole list commits or rolls back together.
          __insertionAdapterOfContacts.insert(contacts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateContactGroupInfo(final ContactsUpdate contactsUpdate, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the two-column update once for this single ContactsUpdate, inside its own
          // transaction.
          __updateAdapterOfContactsUpdateAsContacts.handle(contactsUpdate);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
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
        // The statement is taken before the transaction and returned in the outer finally, whether
        // the delete commits or throws.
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

  // Each column is found by name, so the column order of SELECT * doesn't matter. A missing column
  // (index -1) or an SQL NULL yields a null field instead of throwing.
  private Contacts __entityCursorConverterContacts(@NonNull final Cursor cursor) {
    final Contacts _entity;
    final int _cursorIndexOfContactId = CursorUtil.getColumnIndex(cursor, "contactId");
    final Long _tmpContactId;
    if (_cursorIndexOfContactId == -1 || cursor.isNull(_cursorIndexOfContactId)) {
      _tmpContactId = null;
    } else {
      // The key is read as a Long, matching the bindLong used on the write side.
      _tmpContactId = cursor.getLong(_cursorIndexOfContactId);
    }
    final int _cursorIndexOfRawContactId = CursorUtil.getColumnIndex(cursor, "rawContactId");
    final Long _tmpRawContactId;
    if (_cursorIndexOfRawContactId == -1 || cursor.isNull(_cursorIndexOfRawContactId)) {
      _tmpRawContactId = null;
    } else {
      _tmpRawContactId = cursor.getLong(_cursorIndexOfRawContactId);
    }
    final int _cursorIndexOfContactName = CursorUtil.getColumnIndex(cursor, "contactName");
    final String _tmpContactName;
    if (_cursorIndexOfContactName == -1 || cursor.isNull(_cursorIndexOfContactName)) {
      _tmpContactName = null;
    } else {
      _tmpContactName = cursor.getString(_cursorIndexOfContactName);
    }
    final int _cursorIndexOfContactFirstName = CursorUtil.getColumnIndex(cursor, "firstName");
    final String _tmpContactFirstName;
    if (_cursorIndexOfContactFirstName == -1 || cursor.isNull(_cursorIndexOfContactFirstName)) {
      _tmpContactFirstName = null;
    } else {
      _tmpContactFirstName = cursor.getString(_cursorIndexOfContactFirstName);
    }
    final int _cursorIndexOfContactMiddleName = CursorUtil.getColumnIndex(cursor, "contactMiddleName");
    final String _tmpContactMiddleName;
    if (_cursorIndexOfContactMiddleName == -1 || cursor.isNull(_cursorIndexOfContactMiddleName)) {
      _tmpContactMiddleName = null;
    } else {
      _tmpContactMiddleName = cursor.getString(_cursorIndexOfContactMiddleName);
    }
    final int _cursorIndexOfContactLastName = CursorUtil.getColumnIndex(cursor, "contactLastName");
    final String _tmpContactLastName;
    if (_cursorIndexOfContactLastName == -1 || cursor.isNull(_cursorIndexOfContactLastName)) {
      _tmpContactLastName = null;
    } else {
      _tmpContactLastName = cursor.getString(_cursorIndexOfContactLastName);
    }
    final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndex(cursor, "phoneNumber");
    final String _tmpContactPhone;
    if (_cursorIndexOfContactPhone == -1 || cursor.isNull(_cursorIndexOfContactPhone)) {
      _tmpContactPhone = null;
    } else {
      _tmpContactPhone = cursor.getString(_cursorIndexOfContactPhone);
    }
    final int _cursorIndexOfContactPhoneExtra = CursorUtil.getColumnIndex(cursor, "contactPhoneExtra");
    final String _tmpContactPhoneExtra_raw;
    if (_cursorIndexOfContactPhoneExtra == -1 || cursor.isNull(_cursorIndexOfContactPhoneExtra)) {
      _tmpContactPhoneExtra_raw = null;
    } else {
      _tmpContactPhoneExtra_raw = cursor.getString(_cursorIndexOfContactPhoneExtra);
    }
    final ArrayList<AdditionalNumberModel> _tmpContactPhoneExtra;
    // The raw text, null included, is handed to the converter, which alone decides what a missing
    // value becomes.
    _tmpContactPhoneExtra = __additionalPhonesConverter.fromString(_tmpContactPhoneExtra_raw);
    final int _cursorIndexOfContactPhoto = CursorUtil.getColumnIndex(cursor, "contactPhoto");
    final String _tmpContactPhoto;
    if (_cursorIndexOfContactPhoto == -1 || cursor.isNull(_cursorIndexOfContactPhoto)) {
      _tmpContactPhoto = null;
    } else {
      _tmpContactPhoto = cursor.getString(_cursorIndexOfContactPhoto);
    }
    final int _cursorIndexOfContactGroupId = CursorUtil.getColumnIndex(cursor, "contactGroupId");
    final Integer _tmpContactGroupId;
    if (_cursorIndexOfContactGroupId == -1 || cursor.isNull(_cursorIndexOfContactGroupId)) {
      _tmpContactGroupId = null;
    } else {
      // contactGroupId is read with getInt into an Integer, while the write side binds it with
      // bindLong.
      _tmpContactGroupId = cursor.getInt(_cursorIndexOfContactGroupId);
    }
    final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndex(cursor, "isRegistered");
    final Boolean _tmpIsRegistered;
    if (_cursorIndexOfIsRegistered == -1 || cursor.isNull(_cursorIndexOfIsRegistered)) {
      _tmpIsRegistered = null;
    } else {
      // Any non-zero integer reads as true: a stored 1 gives true, 0 gives false, and a stored 2
      // would also give true.
      _tmpIsRegistered = cursor.getInt(_cursorIndexOfIsRegistered) != 0;
    }
    // Arguments follow the same column order as the INSERT statement.
    _entity = new Contacts(_tmpContactId,_tmpRawContactId,_tmpContactName,_tmpContactFirstName,_tmpContactMiddleName,_tmpContactLastName,_tmpContactPhone,_tmpContactPhoneExtra,_tmpContactPhoto,_tmpContactGroupId,_tmpIsRegistered);
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because the only converter this class uses is created here as a field.
    return Collections.emptyList();
  }
}

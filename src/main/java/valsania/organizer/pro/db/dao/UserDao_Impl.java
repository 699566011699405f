/*
 * Stores User objects in the SQLite table profile and reads them back, through suspending calls
 * for writes and id lookups and a Flow for the whole table, all run through CoroutinesRoom on the
 * shared RoomDatabase. The constructor builds the insert, update and delete adapters once. They
 * bind the twelve User fields in one fixed column order, and the two converter fields turn the
 * status and notification settings into text. Each write opens its own transaction, so a batch
 * either commits whole or rolls back when a statement throws. Reads take only the first cursor row
 * and rebuild the User in __entityCursorConverterUser, where absent or NULL columns become null
 * fields.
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
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import valsania.organizer.pro.converters.NotificationSettingsConverter;
import valsania.organizer.pro.converters.StatusTypeConverter;
import valsania.organizer.pro.data.enums.StatusType;
import valsania.organizer.pro.data.models.user.SettingNotificationsM;
import valsania.organizer.pro.db.entity.User;

/**
 * Maps the "profile" table to User rows. The userId field is the id key; the status and the
 * notification settings are stored as text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // The database that every adapter and shared statement is bound to; the write methods also open
  // and close transactions on it directly.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so inserting a User whose id already exists replaces that row
  // instead of failing.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Turns a StatusType into the text stored in the status column and back; one instance serves all
  // binds and reads, as does the notification settings converter below.
  private final StatusTypeConverter __statusTypeConverter = new StatusTypeConverter();

  private final NotificationSettingsConverter __notificationSettingsConverter = new NotificationSettingsConverter();

  // Deletes by id alone; every other field of the passed User is ignored.
  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  // Rewrites all twelve columns of the row whose id matches the passed User.
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  // One reusable DELETE statement for the whole table, taken with acquire and handed back with
  // release in deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The placeholder order fixes each bind index below: 1 is phoneNumber and 12 is
        // notificationSettings, and userId at 3 goes into the id column.
        return "INSERT OR REPLACE INTO `profile` (`phoneNumber`,`name`,`id`,`email`,`emailVerifiedDate`,`deviceId`,`pushToken`,`status`,`authStatus`,`avatar`,`authType`,`notificationSettings`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final User value) {
        // A null field becomes SQL NULL, and the check keeps a null from reaching bindString or
        // being unboxed for bindLong; every column repeats this pattern.
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhoneNumber());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // userId is an Integer widened to long for the id column; a null id is stored as NULL.
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUserId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getEmailVerifiedDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmailVerifiedDate());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceId());
        }
        if (value.getPushToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPushToken());
        }
        // The status is converted first and checked again afterwards, so a converter that returns
        // null for a non-null status also leaves NULL in the column.
        final String _tmp_8;
        if (value.getStatus() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = __statusTypeConverter.fromStatusType(value.getStatus());
        }
        if (_tmp_8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_8);
        }
        if (value.getAuthStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getAuthStatus());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAvatar());
        }
        if (value.getAuthType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAuthType());
        }
        // Notification settings are stored as the text the converter produces, with the same
        // two-step null check as status.
        final String _tmp_12;
        if (value.getNotificationSettings() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = __notificationSettingsConverter.fromNotificationSettingsModel(value.getNotificationSettings());
        }
        if (_tmp_12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_12);
        }
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `profile` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final User value) {
        // A User with a null userId binds NULL, and because id = NULL is never true in SQL,
        // deleting such a User removes no row.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserId());
        }
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a uniqueness clash against another row makes SQLite delete that other
        // row instead of aborting. The id is both set (third placeholder) and matched
        // (thirteenth), both from userId, so this statement never changes a row's id.
        return "UPDATE OR REPLACE `profile` SET `phoneNumber` = ?,`name` = ?,`id` = ?,`email` = ?,`emailVerifiedDate` = ?,`deviceId` = ?,`pushToken` = ?,`status` = ?,`authStatus` = ?,`avatar` = ?,`authType` = ?,`notificationSettings` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final User value) {
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhoneNumber());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUserId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getEmailVerifiedDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmailVerifiedDate());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceId());
        }
        if (value.getPushToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPushToken());
        }
        final String _tmp_8;
        if (value.getStatus() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = __statusTypeConverter.fromStatusType(value.getStatus());
        }
        if (_tmp_8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_8);
        }
        if (value.getAuthStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getAuthStatus());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAvatar());
        }
        if (value.getAuthType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAuthType());
        }
        final String _tmp_12;
        if (value.getNotificationSettings() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = __notificationSettingsConverter.fromNotificationSettingsModel(value.getNotificationSettings());
        }
        if (_tmp_12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_12);
        }
        // The WHERE id takes userId again. With userId 4, only the row with id 4 is updated, and a
        // null userId updates nothing.
        if (value.getUserId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getUserId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row of profile is removed.
        final String _query = "DELETE FROM profile";
        return _query;
      }
    };
  }

  // All Users in the array are written in one transaction. If writing the second of three throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back the first as well.
  @Override
  public Object insert(final User[] obj, final Continuation<? super Unit> $completion) {
    // The true flag runs the callable as a write transaction on Room's transaction dispatcher. The
    // Object result follows the Kotlin suspend convention: either the value or a suspension
    // marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUser.insert(obj);
          // Marked successful only after the adapter returns; an exception skips this line, so the
          // finally block rolls the work back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rows are matched by id. A User with no matching row changes nothing, and the count that
  // handleMultiple returns is dropped.
  @Override
  public Object update(final User[] obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfUser.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes by each User's id in one transaction; Users with no matching row are skipped without
  // error.
  @Override
  public Object delete(final User[] obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfUser.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Single-User form of insert, with the same rule that an existing id is replaced.
  @Override
  public Object insertUser(final User user, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUser.insert(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Single-User form of update. The affected-row count from handle is discarded, so a missing row
  // is not reported.
  @Override
  public Object updateUser(final User user, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfUser.handle(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Emits the first row of profile, or null while the table is empty. It emits again whenever Room
  // sees profile change, because that table name is passed as the observed table.
  @Override
  public Flow<User> watchProfile() {
    final String _sql = "SELECT * FROM profile";
    // Acquired once for the life of the Flow, because the callable re-runs the query on every
    // change; it is released only from finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"profile"}, new Callable<User>() {
      @Override
      @Nullable
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final User _result;
          // With no WHERE clause, only the first row the cursor yields is used and any further
          // rows are ignored.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverterUser(_cursor);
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

  // Empties profile inside a transaction, after which watchProfile collectors receive null.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction and handed back in the outer
        // finally, so it returns even when the transaction throws.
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
  public Object getUser(final int id, final Continuation<? super User> $completion) {
    // getUser(7) binds 7 to the single placeholder, with the int id widened to long.
    final String _sql = "SELECT * FROM profile where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // False here means a plain read with no transaction around it.
    return CoroutinesRoom.execute(__db, false, new Callable<User>() {
      @Override
      @Nullable
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final User _result;
          // If no row has the given id, the cursor is empty and the suspend call returns null.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverterUser(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike in watchProfile, this statement serves a single query, so it is released right
          // after the cursor closes.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Builds one User from the cursor's current row, so the caller must have moved the cursor onto a
  // row first. Each column is found by name, and an index of -1 (column absent) counts as NULL, so
  // a result with fewer columns still yields a User with those fields null.
  private User __entityCursorConverterUser(@NonNull final Cursor cursor) {
    final User _entity;
    final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndex(cursor, "phoneNumber");
    final String _tmpPhoneNumber;
    if (_cursorIndexOfPhoneNumber == -1 || cursor.isNull(_cursorIndexOfPhoneNumber)) {
      _tmpPhoneNumber = null;
    } else {
      _tmpPhoneNumber = cursor.getString(_cursorIndexOfPhoneNumber);
    }
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final String _tmpName;
    if (_cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "id");
    final Integer _tmpUserId;
    if (_cursorIndexOfUserId == -1 || cursor.isNull(_cursorIndexOfUserId)) {
      _tmpUserId = null;
    } else {
      // id is read with getInt, matching the Integer userId it was written from.
      _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
    }
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "email");
    final String _tmpEmail;
    if (_cursorIndexOfEmail == -1 || cursor.isNull(_cursorIndexOfEmail)) {
      _tmpEmail = null;
    } else {
      _tmpEmail = cursor.getString(_cursorIndexOfEmail);
    }
    final int _cursorIndexOfEmailVerifiedDate = CursorUtil.getColumnIndex(cursor, "emailVerifiedDate");
    final String _tmpEmailVerifiedDate;
    if (_cursorIndexOfEmailVerifiedDate == -1 || cursor.isNull(_cursorIndexOfEmailVerifiedDate)) {
      _tmpEmailVerifiedDate = null;
    } else {
      _tmpEmailVerifiedDate = cursor.getString(_cursorIndexOfEmailVerifiedDate);
    }
    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndex(cursor, "deviceId");
    final String _tmpDeviceId;
    if (_cursorIndexOfDeviceId == -1 || cursor.isNull(_cursorIndexOfDeviceId)) {
      _tmpDeviceId = null;
    } else {
      _tmpDeviceId = cursor.getString(_cursorIndexOfDeviceId);
    }
    final int _cursorIndexOfPushToken = CursorUtil.getColumnIndex(cursor, "pushToken");
    final String _tmpPushToken;
    if (_cursorIndexOfPushToken == -1 || cursor.isNull(_cursorIndexOfPushToken)) {
      _tmpPushToken = null;
    } else {
      _tmpPushToken = cursor.getString(_cursorIndexOfPushToken);
    }
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final String _tmpStatus_raw;
    if (_cursorIndexOfStatus == -1 || cursor.isNull(_cursorIndexOfStatus)) {
      _tmpStatus_raw = null;
    } else {
      _tmpStatus_raw = cursor.getString(_cursorIndexOfStatus);
    }
    final StatusType _tmpStatus;
    // Only non-null text reaches fromString, so a NULL or missing status column gives a null
    // status; notification settings follow the same rule.
    if (_tmpStatus_raw == null) {
      _tmpStatus = null;
    } else {
      _tmpStatus = __statusTypeConverter.fromString(_tmpStatus_raw);
    }
    final int _cursorIndexOfAuthStatus = CursorUtil.getColumnIndex(cursor, "authStatus");
    final Integer _tmpAuthStatus;
    if (_cursorIndexOfAuthStatus == -1 || cursor.isNull(_cursorIndexOfAuthStatus)) {
      _tmpAuthStatus = null;
    } else {
      _tmpAuthStatus = cursor.getInt(_cursorIndexOfAuthStatus);
    }
    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndex(cursor, "avatar");
    final String _tmpAvatar;
    if (_cursorIndexOfAvatar == -1 || cursor.isNull(_cursorIndexOfAvatar)) {
      _tmpAvatar = null;
    } else {
      _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
    }
    final int _cursorIndexOfAuthType = CursorUtil.getColumnIndex(cursor, "authType");
    final String _tmpAuthType;
    if (_cursorIndexOfAuthType == -1 || cursor.isNull(_cursorIndexOfAuthType)) {
      _tmpAuthType = null;
    } else {
      _tmpAuthType = cursor.getString(_cursorIndexOfAuthType);
    }
    final int _cursorIndexOfNotificationSettings = CursorUtil.getColumnIndex(cursor, "notificationSettings");
    final String _tmpNotificationSettings_raw;
    if (_cursorIndexOfNotificationSettings == -1 || cursor.isNull(_cursorIndexOfNotificationSettings)) {
      _tmpNotificationSettings_raw = null;
    } else {
      _tmpNotificationSettings_raw = cursor.getString(_cursorIndexOfNotificationSettings);
    }
    final SettingNotificationsM _tmpNotificationSettings;
    if (_tmpNotificationSettings_raw == null) {
      _tmpNotificationSettings = null;
    } else {
      _tmpNotificationSettings = __notificationSettingsConverter.fromString(_tmpNotificationSettings_raw);
    }
    // The arguments follow the same twelve-field order as the insert and update binds, which keeps
    // reads and writes in step.
    _entity = new User(_tmpPhoneNumber,_tmpName,_tmpUserId,_tmpEmail,_tmpEmailVerifiedDate,_tmpDeviceId,_tmpPushToken,_tmpStatus,_tmpAuthStatus,_tmpAvatar,_tmpAuthType,_tmpNotificationSettings);
    return _entity;
  }

  // Returns no classes, since both converters used here are created directly as fields.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

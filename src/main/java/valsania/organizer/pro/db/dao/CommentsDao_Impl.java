/*
 * Stores, updates, removes and reads Comments entities in the comments table through Room. Each
 * public method hands its work to CoroutinesRoom, so callers suspend until it finishes. Writes use
 * one of three adapters built in the constructor, each binding an entity's fields to numbered
 * placeholders, and run inside an explicit transaction so a batch commits whole or rolls back.
 * Reads bind their arguments when called, run the query in a callable, and turn each row into a
 * Comments through one shared cursor converter. The two converter fields serve both the bind code
 * and that converter, so dates and statuses are written and read back through the same objects.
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
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import valsania.organizer.pro.converters.CommentTypeConverter;
import valsania.organizer.pro.converters.DateConverter;
import valsania.organizer.pro.data.enums.CommentType;
import valsania.organizer.pro.db.entity.Comments;

/**
 * Maps the "comments" table to Comments rows. The id field is the commentId key (0 gets a new key
 * on insert) and commentUserId lives in the authorId column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommentsDao_Impl implements CommentsDao {
  // Database that every adapter, query and transaction in this class is bound to.
  private final RoomDatabase __db;

  // Insert statement used by both the array and the list insert methods.
  private final EntityInsertionAdapter<Comments> __insertionAdapterOfComments;

  // Used both when binding commentDate and when rebuilding it from a row, so changing it alters
  // stored and read values together.
  private final DateConverter __dateConverter = new DateConverter();

  // Converts CommentType to its stored text and back; in both directions it is called only for
  // non-null values.
  private final CommentTypeConverter __commentTypeConverter = new CommentTypeConverter();

  // Deletes by commentId alone; the other fields of the passed entity play no part.
  private final EntityDeletionOrUpdateAdapter<Comments> __deletionAdapterOfComments;

  // Rewrites every column of the row whose commentId equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<Comments> __updateAdapterOfComments;

  // Single shared DELETE statement for deleteAll, acquired and released around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the SQL text and binders for every statement up front; the database is only touched
  // once a method runs.
  public CommentsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfComments = new EntityInsertionAdapter<Comments>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) sends NULL in place of a 0 key. OR REPLACE means a row whose key already
        // exists is replaced by the new values instead of failing the insert.
        return "INSERT OR REPLACE INTO `comments` (`commentId`,`authorId`,`commentDate`,`commentText`,`commentImage`,`commentFile`,`commentStatus`,`isRead`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Comments value) {
        // Placeholder numbers follow the column list above: 1 key, 2 authorId, 3 date, 4 to 6
        // text, image and file, 7 status, 8 isRead. All eight are bound on every call, NULL where
        // the field is null, so a reused statement carries nothing over from the previous entity.
        stmt.bindLong(1, value.getId());
        if (value.getCommentUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCommentUserId());
        }
        // The converter's result, not the Date itself, decides between NULL and a number.
        final Long _tmp_3 = __dateConverter.dateToTimestamp(value.getCommentDate());
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_3);
        }
        if (value.getCommentText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCommentText());
        }
        if (value.getCommentImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCommentImage());
        }
        if (value.getCommentFile() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCommentFile());
        }
        // Status goes through the converter only when present; a null status, or a converter
        // result of null, stores NULL.
        final String _tmp_7;
        if (value.getCommentStatus() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = __commentTypeConverter.fromCommentType(value.getCommentStatus());
        }
        if (_tmp_7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_7);
        }
        if (value.isRead() == null) {
          stmt.bindNull(8);
        } else {
          // isRead is text here and is bound as a string.
          stmt.bindString(8, value.isRead());
        }
      }
    };
    this.__deletionAdapterOfComments = new EntityDeletionOrUpdateAdapter<Comments>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `comments` WHERE `commentId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Comments value) {
        // Only the id is bound, so two entities with the same id target the same row.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfComments = new EntityDeletionOrUpdateAdapter<Comments>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The key is set to the same value it is matched on, so the row keeps its id; OR REPLACE
        // removes any other row that the new values would conflict with.
        return "UPDATE OR REPLACE `comments` SET `commentId` = ?,`authorId` = ?,`commentDate` = ?,`commentText` = ?,`commentImage` = ?,`commentFile` = ?,`commentStatus` = ?,`isRead` = ? WHERE `commentId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Comments value) {
        stmt.bindLong(1, value.getId());
        if (value.getCommentUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCommentUserId());
        }
        final Long _tmp_3 = __dateConverter.dateToTimestamp(value.getCommentDate());
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_3);
        }
        if (value.getCommentText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCommentText());
        }
        if (value.getCommentImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCommentImage());
        }
        if (value.getCommentFile() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCommentFile());
        }
        final String _tmp_7;
        if (value.getCommentStatus() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = __commentTypeConverter.fromCommentType(value.getCommentStatus());
        }
        if (_tmp_7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_7);
        }
        if (value.isRead() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.isRead());
        }
        // Placeholder 9 feeds the WHERE clause with the same id as placeholder 1; an id with no
        // stored row updates nothing.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM comments";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Comments[] obj, final Continuation<? super Unit> $completion) {
    // The explicit begin and end make the whole array one unit: if any row throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row of this call.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfComments.insert(obj);
          // Must follow the last write, since endTransaction commits only when this has been
          // reached.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Comments[] obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per entity in array order; the affected-row count
          // it returns is discarded, so callers cannot tell whether an id matched.
          __updateAdapterOfComments.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Comments[] obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes each entity by id inside one transaction; an id with no stored row simply
          // removes nothing.
          __deletionAdapterOfComments.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object loadAll(final Continuation<? super List<Comments>> $completion) {
    final String _sql = "SELECT * FROM comments";
    // Acquired outside the callable and released in its finally, so each loadAll call uses its
    // statement exactly once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<Comments>>() {
      @Override
      @Nullable
      public List<Comments> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the row count; an empty table yields an empty list, never
          // null.
          final List<Comments> _result = new ArrayList<Comments>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Comments _item_1;
            _item_1 = __entityCursorConverterComments(_cursor);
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
  public Object loadAllByIds(final List<Integer> commentIds, final Continuation<? super List<Comments>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM comments WHERE commentId IN (");
    final int _inputSize = commentIds.size();
    // One ? per id: for ids [3, null, 7] the SQL ends IN (?,?,?) with 3, NULL and 7 bound in
    // order. NULL never equals a key, so that slot matches nothing, and an empty list gives IN (),
    // which SQLite treats as matching no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Values are bound here, at call time, so changes to the list after the call don't affect this
    // query.
    for (Integer _item : commentIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<Comments>>() {
      @Override
      @Nullable
      public List<Comments> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Comments> _result = new ArrayList<Comments>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Comments _item_1;
            _item_1 = __entityCursorConverterComments(_cursor);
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
  public Object loadAllByUserIds(final List<Integer> userIds, final Continuation<? super List<Comments>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same placeholder scheme as loadAllByIds, but matched against the authorId column.
    _stringBuilder.append("SELECT * FROM comments WHERE authorId IN (");
    final int _inputSize = userIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : userIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<Comments>>() {
      @Override
      @Nullable
      public List<Comments> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Comments> _result = new ArrayList<Comments>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Comments _item_1;
            _item_1 = __entityCursorConverterComments(_cursor);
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
  public Object findByUserId(final int id, final Continuation<? super Comments> $completion) {
    // The id argument is compared with authorId, not with commentId.
    final String _sql = "SELECT * FROM comments WHERE authorId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, false, new Callable<Comments>() {
      @Override
      @Nullable
      public Comments call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Comments _result;
          // Only the first matching row becomes a Comments; with no ORDER BY, which of an author's
          // comments comes first is not fixed. No match returns null.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverterComments(_cursor);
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
  public Object insert(final List<Comments> comments, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same insert statement as the array overload, so list entries also replace rows with
          // matching keys.
          __insertionAdapterOfComments.insert(comments);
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
        // The shared statement is taken before the transaction and given back in the outer
        // finally, even when the delete or the transaction throws.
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
  // (index -1) is read as null, or as 0 for the id, instead of throwing.
  private Comments __entityCursorConverterComments(@NonNull final Cursor cursor) {
    final Comments _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "commentId");
    final int _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final int _cursorIndexOfCommentUserId = CursorUtil.getColumnIndex(cursor, "authorId");
    final Integer _tmpCommentUserId;
    if (_cursorIndexOfCommentUserId == -1 || cursor.isNull(_cursorIndexOfCommentUserId)) {
      _tmpCommentUserId = null;
    } else {
      _tmpCommentUserId = cursor.getInt(_cursorIndexOfCommentUserId);
    }
    final int _cursorIndexOfCommentDate = CursorUtil.getColumnIndex(cursor, "commentDate");
    final Long _tmpCommentDate_raw;
    if (_cursorIndexOfCommentDate == -1 || cursor.isNull(_cursorIndexOfCommentDate)) {
      _tmpCommentDate_raw = null;
    } else {
      _tmpCommentDate_raw = cursor.getLong(_cursorIndexOfCommentDate);
    }
    final Date _tmpCommentDate;
    // A raw null is handed to the date converter too, so the converter decides what a missing date
    // becomes.
    _tmpCommentDate = __dateConverter.fromTimestamp(_tmpCommentDate_raw);
    final int _cursorIndexOfCommentText = CursorUtil.getColumnIndex(cursor, "commentText");
    final String _tmpCommentText;
    if (_cursorIndexOfCommentText == -1 || cursor.isNull(_cursorIndexOfCommentText)) {
      _tmpCommentText = null;
    } else {
      _tmpCommentText = cursor.getString(_cursorIndexOfCommentText);
    }
    final int _cursorIndexOfCommentImage = CursorUtil.getColumnIndex(cursor, "commentImage");
    final String _tmpCommentImage;
    if (_cursorIndexOfCommentImage == -1 || cursor.isNull(_cursorIndexOfCommentImage)) {
      _tmpCommentImage = null;
    } else {
      _tmpCommentImage = cursor.getString(_cursorIndexOfCommentImage);
    }
    final int _cursorIndexOfCommentFile = CursorUtil.getColumnIndex(cursor, "commentFile");
    final String _tmpCommentFile;
    if (_cursorIndexOfCommentFile == -1 || cursor.isNull(_cursorIndexOfCommentFile)) {
      _tmpCommentFile = null;
    } else {
      _tmpCommentFile = cursor.getString(_cursorIndexOfCommentFile);
    }
    final int _cursorIndexOfCommentStatus = CursorUtil.getColumnIndex(cursor, "commentStatus");
    final String _tmpCommentStatus_raw;
    if (_cursorIndexOfCommentStatus == -1 || cursor.isNull(_cursorIndexOfCommentStatus)) {
      _tmpCommentStatus_raw = null;
    } else {
      _tmpCommentStatus_raw = cursor.getString(_cursorIndexOfCommentStatus);
    }
    final CommentType _tmpCommentStatus;
    // Stored status text is mapped back to CommentType only when present; otherwise the field
    // stays null.
    if (_tmpCommentStatus_raw == null) {
      _tmpCommentStatus = null;
    } else {
      _tmpCommentStatus = __commentTypeConverter.fromString(_tmpCommentStatus_raw);
    }
    final int _cursorIndexOfIsRead = CursorUtil.getColumnIndex(cursor, "isRead");
    final String _tmpIsRead;
    if (_cursorIndexOfIsRead == -1 || cursor.isNull(_cursorIndexOfIsRead)) {
      _tmpIsRead = null;
    } else {
      _tmpIsRead = cursor.getString(_cursorIndexOfIsRead);
    }
    // Values are passed in the same order as the columns in the INSERT statement.
    _entity = new Comments(_tmpId,_tmpCommentUserId,_tmpCommentDate,_tmpCommentText,_tmpCommentImage,_tmpCommentFile,_tmpCommentStatus,_tmpIsRead);
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because both converters this class uses are created here as plain
    // fields.
    return Collections.emptyList();
  }
}

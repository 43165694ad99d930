/*
 * Implements HistoryDAO on a Room database. The constructor prepares one insertion adapter and two
 * shared delete statements, and later calls reuse them, while the read query is acquired anew on
 * each call. Each write first asserts it is not inside a suspending transaction, then runs between
 * beginTransaction and endTransaction, so an exception leaves the table unchanged. The INSERT
 * column list, the bind indexes 1 to 9 and the HistoryEntity constructor order must stay in step.
 */
package com.example.newspeaktotranslate.dataSource.roomDB;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.newspeaktotranslate.dataSource.models.HistoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDAO_Impl implements HistoryDAO {
  // Used by every method both for queries and for transaction control; it is never closed here.
  private final RoomDatabase __db;

  // Binds one HistoryEntity to the INSERT statement on each insert call; it is built once and
  // shared by all inserts.
  private final EntityInsertionAdapter<HistoryEntity> __insertionAdapterOfHistoryEntity;

  // Holds the single-row delete statement; each use must acquire it and release it afterwards so
  // later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteHistoryById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllHistory;

  // Only builds the statement holders; no SQL runs until a DAO method is called.
  public HistoryDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryEntity = new EntityInsertionAdapter<HistoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL so the table assigns the id. OR IGNORE skips a row
        // whose id is already stored, as the DAO's IGNORE strategy says.
        return "INSERT OR IGNORE INTO `History` (`id`,`textInput`,`lngNameInput`,`lngCodeInput`,`textOutput`,`lngNameOutput`,`lngCodeOutput`,`isExpended`,`priority`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      // Fills the nine ? slots in the order of the column list; the id is bound as a plain long
      // even when it is 0.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HistoryEntity entity) {
        statement.bindLong(1, entity.getId());
        // bindString does not take null, so each nullable text column chooses between bindNull and
        // bindString; the same pattern repeats for slots 3 to 7.
        if (entity.getTextInput() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTextInput());
        }
        if (entity.getLngNameInput() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLngNameInput());
        }
        if (entity.getLngCodeInput() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLngCodeInput());
        }
        if (entity.getTextOutput() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTextOutput());
        }
        if (entity.getLngNameOutput() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLngNameOutput());
        }
        if (entity.getLngCodeOutput() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLngCodeOutput());
        }
        final int _tmp;
        // SQLite has no boolean type: true is stored as 1 and false as 0, and getAllHistory reads
        // any nonzero value back as true.
        _tmp = entity.isExpended() ? 1 : 0;
        statement.bindLong(8, _tmp);
        statement.bindLong(9, entity.getPriority());
      }
    };
    this.__preparedStmtOfDeleteHistoryById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The single ? is bound on each call in deleteHistoryById; an id with no matching row
        // deletes nothing and raises no error.
        final String _query = "DELETE FROM History WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllHistory = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so one execution empties the whole History table.
        final String _query = "DELETE FROM History";
        return _query;
      }
    };
  }

  @Override
  public void insertIntoHistory(final HistoryEntity item) {
    // Throws if this blocking call is made inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A duplicate id skipped by OR IGNORE still reaches setTransactionSuccessful, so the caller
      // gets no sign that nothing was written.
      __insertionAdapterOfHistoryEntity.insert(item);
      // Reached only if the insert did not throw; without it, endTransaction rolls the transaction
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHistoryById(final int itemId) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block after endTransaction, so
    // the statement returns to its holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistoryById.acquire();
    int _argIndex = 1;
    // The int id is widened to long; deleteHistoryById(5) runs DELETE FROM History WHERE id=5.
    _stmt.bindLong(_argIndex, itemId);
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so callers cannot tell whether the id existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHistoryById.release(_stmt);
    }
  }

  @Override
  public void deleteAllHistory() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllHistory.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllHistory.release(_stmt);
    }
  }

  @Override
  public List<HistoryEntity> getAllHistory() {
    // Lowest priority comes first; rows with equal priority have no defined order.
    final String _sql = "SELECT * FROM History ORDER BY priority ASC  ";
    // Zero arguments, because the SQL has no ? placeholders; the query object is released in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop; a missing column throws here instead
      // of yielding wrong values.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTextInput = CursorUtil.getColumnIndexOrThrow(_cursor, "textInput");
      final int _cursorIndexOfLngNameInput = CursorUtil.getColumnIndexOrThrow(_cursor, "lngNameInput");
      final int _cursorIndexOfLngCodeInput = CursorUtil.getColumnIndexOrThrow(_cursor, "lngCodeInput");
      final int _cursorIndexOfTextOutput = CursorUtil.getColumnIndexOrThrow(_cursor, "textOutput");
      final int _cursorIndexOfLngNameOutput = CursorUtil.getColumnIndexOrThrow(_cursor, "lngNameOutput");
      final int _cursorIndexOfLngCodeOutput = CursorUtil.getColumnIndexOrThrow(_cursor, "lngCodeOutput");
      final int _cursorIndexOfIsExpended = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpended");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<HistoryEntity> _result = new ArrayList<HistoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTextInput;
        // Checks isNull first so that a SQL NULL becomes Java null, mirroring the bindNull case in
        // bind; the five text columns below do the same.
        if (_cursor.isNull(_cursorIndexOfTextInput)) {
          _tmpTextInput = null;
        } else {
          _tmpTextInput = _cursor.getString(_cursorIndexOfTextInput);
        }
        final String _tmpLngNameInput;
        if (_cursor.isNull(_cursorIndexOfLngNameInput)) {
          _tmpLngNameInput = null;
        } else {
          _tmpLngNameInput = _cursor.getString(_cursorIndexOfLngNameInput);
        }
        final String _tmpLngCodeInput;
        if (_cursor.isNull(_cursorIndexOfLngCodeInput)) {
          _tmpLngCodeInput = null;
        } else {
          _tmpLngCodeInput = _cursor.getString(_cursorIndexOfLngCodeInput);
        }
        final String _tmpTextOutput;
        if (_cursor.isNull(_cursorIndexOfTextOutput)) {
          _tmpTextOutput = null;
        } else {
          _tmpTextOutput = _cursor.getString(_cursorIndexOfTextOutput);
        }
        final String _tmpLngNameOutput;
        if (_cursor.isNull(_cursorIndexOfLngNameOutput)) {
          _tmpLngNameOutput = null;
        } else {
          _tmpLngNameOutput = _cursor.getString(_cursorIndexOfLngNameOutput);
        }
        final String _tmpLngCodeOutput;
        if (_cursor.isNull(_cursorIndexOfLngCodeOutput)) {
          _tmpLngCodeOutput = null;
        } else {
          _tmpLngCodeOutput = _cursor.getString(_cursorIndexOfLngCodeOutput);
        }
        final boolean _tmpIsExpended;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsExpended);
        // Any nonzero value counts as true: 1 gives true and 0 gives false.
        _tmpIsExpended = _tmp != 0;
        final long _tmpPriority;
        _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
        final HistoryEntity _item;
        _item = new HistoryEntity(_tmpId,_tmpTextInput,_tmpLngNameInput,_tmpLngCodeInput,_tmpTextOutput,_tmpLngNameOutput,_tmpLngCodeOutput,_tmpIsExpended,_tmpPriority);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so the cursor is closed and the query object is returned for
      // reuse.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every column is bound and read directly as text or as an
  // integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

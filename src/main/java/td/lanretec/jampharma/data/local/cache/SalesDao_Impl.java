/*
 * Implements SalesDao for the queue of offline sales. insert stores a PendingSaleEntity inside a
 * transaction, and SalesDao's default enqueueSale reaches the table through it. all reads the
 * queue oldest first by createdAt. remove deletes one entry by its idempotency key. count returns
 * the queue's size.
 */
package td.lanretec.jampharma.data.local.cache;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.DeleteQuery;
import app.cache.InsertAdapter;
import app.cache.PendingSaleEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SalesDao_Impl implements SalesDao {
  private final RoomDatabase __db;

  private final InsertAdapter __insertionAdapterOfPendingSaleEntity;

  // This is prepared once and lent to each remove call through acquire and release.
  private final DeleteQuery __preparedStmtOfRemove;

  public SalesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPendingSaleEntity = new InsertAdapter(__db, 1);
    this.__preparedStmtOfRemove = new DeleteQuery(__db, 1);
  }

  @Override
  public void insert(final PendingSaleEntity sale) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPendingSaleEntity.insert(sale);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remove(final String idempotencyKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
    int _argIndex = 1;
    // A null key binds SQL NULL. idempotencyKey = NULL matches nothing, so the call deletes no
    // row.
    if (idempotencyKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, idempotencyKey);
    }
    try {
      __db.beginTransaction();
      try {
        // Deleting a key that is not queued changes no row and raises no error, so removing the
        // same sale twice has no further effect.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemove.release(_stmt);
    }
  }

  @Override
  public List<PendingSaleEntity> all() {
    final String _sql = "SELECT * FROM pending_sale ORDER BY createdAt ASC";
    // This query has no parameters, so the statement is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdempotencyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "idempotencyKey");
      final int _cursorIndexOfPayloadJson = CursorUtil.getColumnIndexOrThrow(_cursor, "payloadJson");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final List<PendingSaleEntity> _result = new ArrayList<PendingSaleEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpIdempotencyKey = _cursor.getString(_cursorIndexOfIdempotencyKey);
        final String _tmpPayloadJson = _cursor.getString(_cursorIndexOfPayloadJson);
        // total is read as an int, the same type enqueueSale takes.
        final int _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
        final long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _result.add(new PendingSaleEntity(_tmpIdempotencyKey, _tmpPayloadJson, _tmpTotal, _tmpCreatedAt));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM pending_sale";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields exactly one row, so the fallback of 0 applies only to a cursor with no
      // rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Implements JsonCacheDao on one RoomDatabase. upsert writes an entity inside a transaction, and
 * get binds the key, runs the SELECT and maps the first row, if any, to a JsonCacheEntity.
 */
package td.lanretec.jampharma.data.local.cache;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.cache.InsertAdapter;
import app.cache.JsonCacheEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JsonCacheDao_Impl implements JsonCacheDao {
  private final RoomDatabase __db;

  private final InsertAdapter __insertionAdapterOfJsonCacheEntity;

  public JsonCacheDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJsonCacheEntity = new InsertAdapter(__db, 0);
  }

  @Override
  public void upsert(final JsonCacheEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJsonCacheEntity.insert(entity);
      // Without this mark, endTransaction rolls the insert back. If insert throws, this line is
      // skipped, so a failed write leaves the table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public JsonCacheEntity get(final String key) {
    final String _sql = "SELECT * FROM json_cache WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds SQL NULL. Since = never matches NULL, the query finds no row and get
    // returns null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      final JsonCacheEntity _result;
      if (_cursor.moveToFirst()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfKey);
        final String _tmpJson = _cursor.getString(_cursorIndexOfJson);
        final long _tmpCachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
        _result = new JsonCacheEntity(_tmpKey, _tmpJson, _tmpCachedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing and releasing here in finally also runs when getColumnIndexOrThrow throws on a
      // missing column.
      _cursor.close();
      _statement.release();
    }
  }
}

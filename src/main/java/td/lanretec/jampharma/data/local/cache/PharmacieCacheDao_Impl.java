/*
 * Implements PharmacieCacheDao. upsertAll writes a list of pharmacy rows in one transaction. trim
 * deletes every row outside the keep newest by cachedAt, using a prepared statement that is reused
 * between calls. recent reads the newest rows back into PharmacieCacheEntity objects. Because trim
 * ranks rows by cachedAt, running it after upsertAll keeps the fresh rows. Running it before
 * upsertAll would leave up to keep old rows plus the whole new list.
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
import app.cache.PharmacieCacheEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PharmacieCacheDao_Impl implements PharmacieCacheDao {
  private final RoomDatabase __db;

  private final InsertAdapter __insertionAdapterOfPharmacieCacheEntity;

  // This is held for the DAO's lifetime and lent to each trim call through acquire and release.
  private final DeleteQuery __preparedStmtOfTrim;

  public PharmacieCacheDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPharmacieCacheEntity = new InsertAdapter(__db, 2);
    this.__preparedStmtOfTrim = new DeleteQuery(__db, 2);
  }

  @Override
  public void upsertAll(final List<PharmacieCacheEntity> pharmacies) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so an exception partway through leaves none of its
      // rows written.
      __insertionAdapterOfPharmacieCacheEntity.insert(pharmacies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void trim(final int keep) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfTrim.acquire();
    int _argIndex = 1;
    // keep is bound as a long. With keep 3 and five rows, the subquery picks the three newest
    // slugs and the other two rows are deleted. keep 0 empties the table. A negative value means
    // no limit in SQLite, so nothing is deleted.
    _stmt.bindLong(_argIndex, keep);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing in the outer finally gives the statement back even if the transaction throws, so
      // the next trim can reuse it.
      __preparedStmtOfTrim.release(_stmt);
    }
  }

  @Override
  public List<PharmacieCacheEntity> recent(final int limit) {
    final String _sql = "SELECT * FROM pharmacie_cache ORDER BY cachedAt DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfNom = CursorUtil.getColumnIndexOrThrow(_cursor, "nom");
      final int _cursorIndexOfQuartier = CursorUtil.getColumnIndexOrThrow(_cursor, "quartier");
      final int _cursorIndexOfArrondissement = CursorUtil.getColumnIndexOrThrow(_cursor, "arrondissement");
      final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfEstDeGarde = CursorUtil.getColumnIndexOrThrow(_cursor, "estDeGarde");
      final int _cursorIndexOfOuvert = CursorUtil.getColumnIndexOrThrow(_cursor, "ouvert");
      final int _cursorIndexOfFermeture = CursorUtil.getColumnIndexOrThrow(_cursor, "fermeture");
      final int _cursorIndexOfNoteMoyenne = CursorUtil.getColumnIndexOrThrow(_cursor, "noteMoyenne");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      // The list is sized from the row count, which is at most limit. For example, limit 10 with
      // four cached rows yields four entities, newest first.
      final List<PharmacieCacheEntity> _result = new ArrayList<PharmacieCacheEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        final String _tmpNom = _cursor.getString(_cursorIndexOfNom);
        final String _tmpQuartier = _cursor.isNull(_cursorIndexOfQuartier) ? null : _cursor.getString(_cursorIndexOfQuartier);
        final String _tmpArrondissement = _cursor.isNull(_cursorIndexOfArrondissement) ? null : _cursor.getString(_cursorIndexOfArrondissement);
        final String _tmpTelephone = _cursor.isNull(_cursorIndexOfTelephone) ? null : _cursor.getString(_cursorIndexOfTelephone);
        // The isNull check keeps a missing coordinate as null. getDouble alone would read it as
        // 0.0, which is a real position.
        final Double _tmpLatitude = _cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getDouble(_cursorIndexOfLatitude);
        final Double _tmpLongitude = _cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getDouble(_cursorIndexOfLongitude);
        // Booleans are stored as integers, and any non-zero value reads as true.
        final boolean _tmpEstDeGarde = _cursor.getInt(_cursorIndexOfEstDeGarde) != 0;
        final boolean _tmpOuvert = _cursor.getInt(_cursorIndexOfOuvert) != 0;
        final String _tmpFermeture = _cursor.isNull(_cursorIndexOfFermeture) ? null : _cursor.getString(_cursorIndexOfFermeture);
        // This column has no null check, so a NULL stored here reads as 0.0.
        final double _tmpNoteMoyenne = _cursor.getDouble(_cursorIndexOfNoteMoyenne);
        final String _tmpPhotoUrl = _cursor.isNull(_cursorIndexOfPhotoUrl) ? null : _cursor.getString(_cursorIndexOfPhotoUrl);
        final long _tmpCachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
        _result.add(new PharmacieCacheEntity(_tmpSlug, _tmpNom, _tmpQuartier, _tmpArrondissement, _tmpTelephone, _tmpLatitude, _tmpLongitude, _tmpEstDeGarde, _tmpOuvert, _tmpFermeture, _tmpNoteMoyenne, _tmpPhotoUrl, _tmpCachedAt));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

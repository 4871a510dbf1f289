/*
 * Implements JamDatabase on top of Room for the pharmacie_cache and json_cache tables. Room builds
 * the open helper through SchemaCallback, which calls back into callbacks(), setDatabase() and
 * initInvalidationTracker() while the file is opened. No auto-migrations or type converters are
 * declared. Each DAO is created once, on first request. clearAllTables() empties both tables in
 * one transaction and then compacts the file.
 */
package td.lanretec.jampharma.data.local.cache;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.cache.SchemaCallback;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class JamDatabase_Impl extends JamDatabase {
  public volatile PharmacieCacheDao _pharmacyCacheDao;

  public volatile JsonCacheDao _jsonCacheDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two table names are watched; the empty maps mean there are no shadow tables or
    // views to map onto them.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "pharmacie_cache","json_cache");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The two hash strings go unchanged to RoomOpenHelper, which checks them against the schema
    // identity recorded in the opened file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new SchemaCallback(this), "88a8e777ec0adf3e993d1e797b1a4d93", "eacbf4086a1359b3a9ca6e5466ba021b");
    final Context _context = config.context;
    final String _name = config.name;
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build());
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecsMap) {
    return new ArrayList<>();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO maps to an empty list, meaning neither needs a type converter to be supplied when
    // the database is built.
    _typeConvertersMap.put(JsonCacheDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PharmacieCacheDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // SchemaCallback, the open-helper delegate, is a class of its own: it reaches the protected
  // RoomDatabase members through these.
  public final List<? extends RoomDatabase.Callback> callbacks() {
    return mCallbacks;
  }

  public final void setDatabase(final SupportSQLiteDatabase db) {
    mDatabase = db;
  }

  public final void initInvalidationTracker(final SupportSQLiteDatabase db) {
    internalInitInvalidationTracker(db);
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Deleting both tables inside one transaction means that a failure before
      // setTransactionSuccessful rolls back both deletes together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `pharmacie_cache`");
      _db.execSQL("DELETE FROM `json_cache`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, so it happens even if a delete throws; the full checkpoint moves
      // write-ahead-log pages into the main file before compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final PharmacieCacheDao pharmacyCacheDao() {
    // Double-checked locking on the volatile field: the fast path skips the lock once the DAO
    // exists, and the second null check stops two racing threads from each building one.
    if (_pharmacyCacheDao != null) {
      return _pharmacyCacheDao;
    } else {
      synchronized(this) {
        if(_pharmacyCacheDao == null) {
          _pharmacyCacheDao = new PharmacieCacheDao_Impl(this);
        }
        return _pharmacyCacheDao;
      }
    }
  }

  @Override
  public final JsonCacheDao jsonCacheDao() {
    if (_jsonCacheDao != null) {
      return _jsonCacheDao;
    } else {
      synchronized(this) {
        if(_jsonCacheDao == null) {
          _jsonCacheDao = new JsonCacheDao_Impl(this);
        }
        return _jsonCacheDao;
      }
    }
  }
}

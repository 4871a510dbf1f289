/*
 * Implements SalesDatabase over the single pending_sale table. Room builds the open helper through
 * SchemaCallback, which uses callbacks(), setDatabase() and initInvalidationTracker() while the
 * file is opened. salesDao() creates the DAO on first use. No auto-migrations or type converters
 * are declared, and clearAllTables() empties the table and then compacts the file.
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

public final class SalesDatabase_Impl extends SalesDatabase {
  /**
   * Volatile, so a DAO assigned under the lock in salesDao() is seen fully built by threads that
   * read it without the lock.
   */
  public volatile SalesDao _salesDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only pending_sale is tracked, so observers are told about changes to that table alone.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "pending_sale");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The hash strings go unchanged to RoomOpenHelper, which compares them with the schema
    // identity recorded in the opened file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new SchemaCallback(this), "b0c90ce724618719191940b723104b27", "995f5d9c0144ac231e1917d6b4e5bd82");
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
    // An empty list states that SalesDao needs no type converter to be supplied.
    _typeConvertersMap.put(SalesDao.class, Collections.<Class<?>>emptyList());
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
    // Throws when called on the main thread unless the database builder allowed main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `pending_sale`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally rolls the delete back if setTransactionSuccessful was
      // never reached.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final SalesDao salesDao() {
    // Double-checked locking on the volatile field. There is at most one SalesDao per
    // instance, and the lock is taken only while the field is still null.
    if (_salesDao != null) {
      return _salesDao;
    } else {
      synchronized(this) {
        if(_salesDao == null) {
          _salesDao = new SalesDao_Impl(this);
        }
        return _salesDao;
      }
    }
  }
}

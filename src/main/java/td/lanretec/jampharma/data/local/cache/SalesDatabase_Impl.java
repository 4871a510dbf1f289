package td.lanretec.jampharma.data.local.cache;

import B0.b_2;

import C0.i;

import app.cache.PendingQueue;
import app.cache.SchemaCallback;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.osmdroid.views.overlay.e;

import x0.h;

public final class SalesDatabase_Impl extends SalesDatabase {
  public volatile PendingQueue _salesDao;

  @Override
  public final h c() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the pending_sale table is registered. There are no shadow tables or views.
    return new h(this, _shadowTablesMap, _viewTables, "pending_sale");
  }

  @Override
  public final b_2 d(final x0.b_2 config) {
    final e _openCallback = new e(config, new SchemaCallback(this), "b0c90ce724618719191940b723104b27", "995f5d9c0144ac231e1917d6b4e5bd82");
    final Context _context = config.a;
    final String _name = config.b;
    return new i(_context, _name, _openCallback);
  }

  @Override
  public final List e(final LinkedHashMap autoMigrationSpecsMap) {
    return new ArrayList<>();
  }

  @Override
  public final Set g() {
    return new HashSet<>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> h() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // PendingQueue is the only DAO, and it needs no type converters.
    _typeConvertersMap.put(PendingQueue.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final PendingQueue salesDao() {
    // Double-checked locking on the volatile field. There is at most one PendingQueue per
    // instance, and the lock is taken only while the field is still null.
    if (_salesDao != null) {
      return _salesDao;
    } else {
      synchronized(this) {
        if(_salesDao == null) {
          _salesDao = new PendingQueue(this);
        }
        return _salesDao;
      }
    }
  }
}

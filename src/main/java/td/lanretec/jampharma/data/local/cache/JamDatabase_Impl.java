package td.lanretec.jampharma.data.local.cache;

import B0.b_2;

import C0.i;

import app.cache.EmailConfirmeBinding;
import app.cache.JsonCacheDao;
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

/**
 * Each DAO getter creates its DAO lazily, the first time it is asked for, and then reuses it for
 * the life of this instance.
 */
public final class JamDatabase_Impl extends JamDatabase {
  public volatile EmailConfirmeBinding _pharmacyCacheDao;

  public volatile JsonCacheDao _jsonCacheDao;

  @Override
  public final h c() {
    // No shadow tables or views are declared, so both maps stay empty. Only pharmacie_cache and
    // json_cache are registered.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new h(this, _shadowTablesMap, _viewTables, "pharmacie_cache","json_cache");
  }

  @Override
  public final b_2 d(final x0.b_2 config) {
    // The same config object is handed to the callback and then read for the context and database
    // name.
    final e _openCallback = new e(config, new SchemaCallback(this), "88a8e777ec0adf3e993d1e797b1a4d93", "eacbf4086a1359b3a9ca6e5466ba021b");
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
    // Both DAOs are listed, and neither needs type converters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(JsonCacheDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EmailConfirmeBinding.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final EmailConfirmeBinding pharmacyCacheDao() {
    // Double-checked locking. The volatile field lets the unlocked read see a fully built DAO. The
    // second null check under the lock stops two threads from each creating one.
    if (_pharmacyCacheDao != null) {
      return _pharmacyCacheDao;
    } else {
      synchronized(this) {
        if(_pharmacyCacheDao == null) {
          _pharmacyCacheDao = new EmailConfirmeBinding(this);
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
          _jsonCacheDao = new JsonCacheDao(this);
        }
        return _jsonCacheDao;
      }
    }
  }
}

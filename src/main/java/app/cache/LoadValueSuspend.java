package app.cache;

import F3.v_2;

import Y2.E_2;

import java.util.Set;

import v3.p_2;

/**
 * Coroutine body for CacheStore.loadValue. It reads one object of type from the row under key.
 */
public final class LoadValueSuspend extends p3.h implements p_2 {
    public Object scope;
    public final CacheStore store;
    public final String key;
    public final Class type;

    public LoadValueSuspend(CacheStore cacheStore, String key, Class type, n3.c_2 continuation) {
        super(2, continuation);
        this.store = cacheStore;
        this.key = key;
        this.type = type;
    }

    @Override
    public final n3.c_2 m(Object scope, n3.c_2 continuation) {
        LoadValueSuspend copy = new LoadValueSuspend(this.store, this.key, this.type, continuation);
        copy.scope = scope;
        return copy;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((LoadValueSuspend) m((v_2) scope, (n3.c_2) continuation)).o(j3.m_2.a);
    }

    @Override
    public final Object o(Object obj) {
        Object parsed;
        v_2 coroutineScope = (v_2) this.scope;
        m4.e.t(obj);
        JsonCacheEntity jsonCacheEntity = this.store.database.get(this.key);
        CachedData cached = null;
        // No row for the key returns null without parsing.
        if (jsonCacheEntity == null) {
            return null;
        }
        try {
            E_2 moshi = this.store.moshi;
            Set annotations = Z2.f_2.a;
            // Any exception from the adapter is caught, and the failure ends as null below.
            parsed = moshi.a(this.type, annotations, null).fromJson(jsonCacheEntity.json);
        } catch (Throwable error) {
            parsed = m4.e.h(error);
        }
        // a failed parse yields a Result failure, which counts as a cache miss
        if (parsed instanceof j3.g_2) {
            parsed = null;
        }
        // JSON null parses to null, so it is reported as a miss, just like a parse failure.
        if (parsed != null) {
            // The timestamp comes from the stored row, not from the time of this read.
            cached = new CachedData(jsonCacheEntity.cachedAt, parsed);
        }
        return cached;
    }
}

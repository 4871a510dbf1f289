package app.cache;

import F3.v_2;

import Y2.E_2;
import Y2.J_2;

import java.util.List;
import java.util.Set;

import v3.p_2;

/**
 * Coroutine body for CacheStore.loadList. It reads the row stored under key and parses its JSON as
 * a List of type.
 */
public final class LoadListSuspend extends p3.h implements p_2 {
    public Object scope;
    public final CacheStore store;
    public final String key;
    public final Class type;

    public LoadListSuspend(CacheStore cacheStore, String key, Class type, n3.c_2 continuation) {
        super(2, continuation);
        this.store = cacheStore;
        this.key = key;
        this.type = type;
    }

    @Override
    public final n3.c_2 m(Object scope, n3.c_2 continuation) {
        LoadListSuspend copy = new LoadListSuspend(this.store, this.key, this.type, continuation);
        copy.scope = scope;
        return copy;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((LoadListSuspend) m((v_2) scope, (n3.c_2) continuation)).o(j3.m_2.a);
    }

    @Override
    public final Object o(Object obj) {
        Object parsed;
        v_2 coroutineScope = (v_2) this.scope;
        m4.e.t(obj);
        JsonCacheEntity jsonCacheEntity = this.store.database.get(this.key);
        // No row for the key is a miss and returns null before any parsing.
        if (jsonCacheEntity == null) {
            return null;
        }
        Z2.d_2 listType = J_2.f(List.class, this.type);
        try {
            E_2 moshi = this.store.moshi;
            Set annotations = Z2.f_2.a;
            String json = jsonCacheEntity.json;
            // Any exception from the adapter, including malformed JSON, is caught here and ends as
            // null below.
            parsed = (List) moshi.a(listType, annotations, null).fromJson(json);
        } catch (Throwable error) {
            parsed = m4.e.h(error);
        }
        // a failed parse yields a Result failure, which counts as a cache miss
        if (parsed instanceof j3.g_2) {
            parsed = null;
        }
        List list = (List) parsed;
        // JSON null also parses to null and counts as a miss. An empty list is still a hit.
        if (list == null) {
            return null;
        }
        // The timestamp is the one stored at save time, not the time of this read.
        return new CachedData(jsonCacheEntity.cachedAt, list);
    }
}

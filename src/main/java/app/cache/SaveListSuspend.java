package app.cache;

import F3.v_2;

import Y2.E_2;
import Y2.J_2;

import java.util.List;
import java.util.Set;

import v3.p_2;

/**
 * Coroutine body for CacheStore.saveList. It serializes the list with element type and writes it
 * under key.
 */
public final class SaveListSuspend extends p3.h implements p_2 {
    public final Class type;
    public final CacheStore store;
    public final List list;
    public final String key;

    public SaveListSuspend(Class type, CacheStore cacheStore, List list, String key, n3.c_2 continuation) {
        super(2, continuation);
        this.type = type;
        this.store = cacheStore;
        this.list = list;
        this.key = key;
    }

    @Override
    public final n3.c_2 m(Object scope, n3.c_2 continuation) {
        return new SaveListSuspend(this.type, this.store, this.list, this.key, continuation);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        SaveListSuspend copy = (SaveListSuspend) m((v_2) scope, (n3.c_2) continuation);
        j3.m_2 unit = j3.m_2.a;
        copy.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        m4.e.t(obj);
        Z2.d_2 listType = J_2.f(List.class, this.type);
        E_2 moshi = this.store.moshi;
        Set annotations = Z2.f_2.a;
        // Serialization errors are not caught here. They reach the caller, and nothing is written.
        String json = moshi.a(listType, annotations, null).toJson(this.list);
        EmailConfirmeBinding dao = this.store.database;
        // key is the json_cache primary key, so a row holds at most one entry per key. The
        // timestamp is taken at write time.
        dao.upsert(new JsonCacheEntity(this.key, json, System.currentTimeMillis()));
        return j3.m_2.a;
    }
}

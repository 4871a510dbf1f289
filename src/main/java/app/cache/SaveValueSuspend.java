package app.cache;

import F3.v_2;

import Y2.E_2;

import java.util.Set;

import v3.p_2;

/**
 * Coroutine body for CacheStore.saveValue. It serializes one value as type and writes it under
 * key.
 */
public final class SaveValueSuspend extends p3.h implements p_2 {
    public final CacheStore store;
    public final Class type;
    public final Object value;
    public final String key;

    public SaveValueSuspend(CacheStore cacheStore, Class type, Object value, String key, n3.c_2 continuation) {
        super(2, continuation);
        this.store = cacheStore;
        this.type = type;
        this.value = value;
        this.key = key;
    }

    @Override
    public final n3.c_2 m(Object scope, n3.c_2 continuation) {
        return new SaveValueSuspend(this.store, this.type, this.value, this.key, continuation);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        SaveValueSuspend copy = (SaveValueSuspend) m((v_2) scope, (n3.c_2) continuation);
        j3.m_2 unit = j3.m_2.a;
        copy.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        m4.e.t(obj);
        E_2 moshi = this.store.moshi;
        Class valueType = this.type;
        Set annotations = Z2.f_2.a;
        // Serialization errors are not caught here. They reach the caller, and nothing is written.
        String json = moshi.a(valueType, annotations, null).toJson(this.value);
        EmailConfirmeBinding dao = this.store.database;
        // key is the json_cache primary key, so one row per key. The timestamp is taken at write
        // time.
        dao.upsert(new JsonCacheEntity(this.key, json, System.currentTimeMillis()));
        return j3.m_2.a;
    }
}

package app.cache;

import F3.F_2;
import F3.y_2;

import Y2.E_2;

import java.util.List;

/**
 * Read/write helper with Moshi serialization.
 *
 * Everything is stored as a raw JSON string in [json_cache]. On read
 * we deserialize with either:
 *
 *  - [loadValue] for a single object,
 *  - [loadList]  for a list.
 *
 * Both return null if no cache entry exists yet or it can't be parsed.
 */
public final class CacheStore {
    public final EmailConfirmeBinding database;
    public final E_2 moshi;

    public CacheStore(EmailConfirmeBinding dao, E_2 moshi) {
        this.database = dao;
        this.moshi = moshi;
    }

    /**
     * Runs LoadListSuspend on the dispatcher M3.d_2.i_2. The result is CachedData, null, or
     * COROUTINE_SUSPENDED while the call suspends.
     */
    public final Object loadList(String key, Class type, p3.c_2 continuation) {
        M3.e defaultDispatcher = F_2.a;
        return y_2.x(M3.d_2.i_2, new LoadListSuspend(this, key, type, null), continuation);
    }

    /**
     * Runs LoadValueSuspend the same way as loadList.
     */
    public final Object loadValue(String key, Class type, p3.c_2 continuation) {
        M3.e defaultDispatcher = F_2.a;
        return y_2.x(M3.d_2.i_2, new LoadValueSuspend(this, key, type, null), continuation);
    }

    public final Object saveList(String key, List list, Class type, p3.c_2 continuation) {
        M3.e defaultDispatcher = F_2.a;
        Object result = y_2.x(M3.d_2.i_2, new SaveListSuspend(type, this, list, key, null), continuation);
        j3.m_2 unitValue = j3.m_2.a;
        o3.a_2 coroutineSingletons = o3.a_2.COROUTINE_SUSPENDED;
        // The suspension marker is passed through. Any finished result is replaced by the shared
        // j3.m_2.a value.
        return result == coroutineSingletons ? result : unitValue;
    }

    public final Object saveValue(String key, Object value, Class type, p3.c_2 continuation) {
        M3.e defaultDispatcher = F_2.a;
        Object result = y_2.x(M3.d_2.i_2, new SaveValueSuspend(this, type, value, key, null), continuation);
        j3.m_2 unitValue = j3.m_2.a;
        o3.a_2 coroutineSingletons = o3.a_2.COROUTINE_SUSPENDED;
        // The suspension marker is passed through. Any finished result is replaced by j3.m_2.a.
        return result == coroutineSingletons ? result : unitValue;
    }
}

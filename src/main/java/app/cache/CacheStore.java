package app.cache;

import com.squareup.moshi.Moshi;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import td.lanretec.jampharma.data.local.cache.JsonCacheDao;

/**
 * Read/write helper with Moshi serialization.
 *
 * Everything is stored as a raw JSON string in [json_cache]. On read
 * we deserialize with either:
 *
 *  - [read]     for a single object,
 *  - [readList] for a list.
 *
 * Both return null if no cache entry exists yet or it can't be parsed.
 */
public final class CacheStore {
    public final JsonCacheDao database;
    public final Moshi moshi;

    public CacheStore(JsonCacheDao dao, Moshi moshi) {
        this.database = dao;
        this.moshi = moshi;
    }

    /**
     * Runs LoadListSuspend on the dispatcher M3.d_2.i_2. The result is CachedData, null, or
     * COROUTINE_SUSPENDED while the call suspends.
     */
    public final <T> Object readList(String key, Class<T> type, Continuation<? super CachedData<List<T>>> continuation) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        return BuildersKt.withContext(Dispatchers.getIO(), new LoadListSuspend(this, key, type, null), continuation);
    }

    /**
     * Runs LoadValueSuspend the same way as readList.
     */
    public final <T> Object read(String key, Class<T> type, Continuation<? super CachedData<T>> continuation) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        return BuildersKt.withContext(Dispatchers.getIO(), new LoadValueSuspend(this, key, type, null), continuation);
    }

    public final <T> Object saveList(String key, List<T> list, Class<T> type, Continuation<? super Unit> continuation) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        Object result = BuildersKt.withContext(Dispatchers.getIO(), new SaveListSuspend(type, this, list, key, null), continuation);
        Unit unitValue = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The suspension marker is passed through. Any finished result is replaced by the shared
        // j3.m_2.a value.
        return result == coroutineSingletons ? result : unitValue;
    }

    public final <T> Object saveValue(String key, T value, Class<T> type, Continuation<? super Unit> continuation) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        Object result = BuildersKt.withContext(Dispatchers.getIO(), new SaveValueSuspend(this, type, value, key, null), continuation);
        Unit unitValue = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The suspension marker is passed through. Any finished result is replaced by j3.m_2.a.
        return result == coroutineSingletons ? result : unitValue;
    }
}

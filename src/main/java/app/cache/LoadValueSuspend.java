/*
 * Coroutine body that loads the json_cache row for key and parses its JSON as one object of type,
 * wrapped in CachedData with the row's cachedAt. CacheStore.read runs it on the IO dispatcher, and
 * invoke builds a fresh copy through create and runs the body straight away.
 */
package app.cache;

import kotlinx.coroutines.CoroutineScope;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body for CacheStore.read. It reads one object of type from the row under key.
 */
public final class LoadValueSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final CacheStore store;
    public final String key;
    public final Class type;

    public LoadValueSuspend(CacheStore cacheStore, String key, Class type, Continuation continuation) {
        super(2, continuation);
        this.store = cacheStore;
        this.key = key;
        this.type = type;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        LoadValueSuspend copy = new LoadValueSuspend(this.store, this.key, this.type, continuation);
        copy.scope = scope;
        return copy;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadValueSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object parsed;
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Rethrows a failure resumed into this coroutine; on the normal first run the value is
        // Unit.
        ResultKt.throwOnFailure(obj);
        JsonCacheEntity jsonCacheEntity = this.store.database.get(this.key);
        CachedData cached = null;
        if (jsonCacheEntity == null) {
            return null;
        }
        // Adapter lookup and parsing share one catch, so any Throwable becomes a cache miss
        // instead of an exception.
        try {
            Moshi moshi = this.store.moshi;
            Set annotations = Util.NO_ANNOTATIONS;
            parsed = moshi.adapter(this.type, annotations, null).fromJson(jsonCacheEntity.json);
        } catch (Throwable error) {
            parsed = ResultKt.createFailure(error);
        }
        // a failed parse yields a Result failure, which counts as a cache miss
        if (parsed instanceof Result.Failure) {
            parsed = null;
        }
        // fromJson returns null for a JSON null, so a stored null is also reported as a miss
        // rather than as CachedData holding null.
        if (parsed != null) {
            cached = new CachedData(jsonCacheEntity.cachedAt, parsed);
        }
        return cached;
    }
}

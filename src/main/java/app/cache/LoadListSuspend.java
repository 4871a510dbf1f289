/*
 * Coroutine body that loads the json_cache row for key and parses its JSON into a List of type,
 * returning it wrapped in CachedData with the row's own cachedAt. CacheStore.readList runs it on
 * the IO dispatcher; invoke makes a fresh copy through create and runs invokeSuspend at once,
 * since the body never suspends. A missing row, a failed parse or a JSON null all give null.
 */
package app.cache;

import kotlinx.coroutines.CoroutineScope;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body for CacheStore.readList. It reads the row stored under key and parses its JSON as
 * a List of type.
 */
public final class LoadListSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final CacheStore store;
    public final String key;
    public final Class type;

    public LoadListSuspend(CacheStore cacheStore, String key, Class type, Continuation continuation) {
        super(2, continuation);
        this.store = cacheStore;
        this.key = key;
        this.type = type;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        LoadListSuspend copy = new LoadListSuspend(this.store, this.key, this.type, continuation);
        copy.scope = scope;
        return copy;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadListSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object parsed;
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Rethrows if the value resumed with is a failure; on the first run it is Unit.
        ResultKt.throwOnFailure(obj);
        JsonCacheEntity jsonCacheEntity = this.store.database.get(this.key);
        if (jsonCacheEntity == null) {
            return null;
        }
        // Builds the List<type> type Moshi needs for a list adapter; e.g. String.class gives
        // List<String>.
        ParameterizedType listType = Types.newParameterizedType(List.class, this.type);
        // Any Throwable from adapter lookup or parsing is caught here, so corrupt JSON or JSON
        // that no longer matches type never propagates to the caller.
        try {
            Moshi moshi = this.store.moshi;
            Set annotations = Util.NO_ANNOTATIONS;
            String json = jsonCacheEntity.json;
            parsed = (List) moshi.adapter(listType, annotations, null).fromJson(json);
        } catch (Throwable error) {
            parsed = ResultKt.createFailure(error);
        }
        // a failed parse yields a Result failure, which counts as a cache miss
        if (parsed instanceof Result.Failure) {
            parsed = null;
        }
        List list = (List) parsed;
        if (list == null) {
            return null;
        }
        return new CachedData(jsonCacheEntity.cachedAt, list);
    }
}

/*
 * Coroutine body for CacheStore.saveList: it serializes list as JSON through a List<type> adapter
 * and upserts it into json_cache under key with the current time. invoke builds a copy through
 * create, runs it once and returns Unit, and CacheStore runs it on the IO dispatcher.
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

import td.lanretec.jampharma.data.local.cache.JsonCacheDao;

public final class SaveListSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Class type;
    public final CacheStore store;
    public final List list;
    public final String key;

    public SaveListSuspend(Class type, CacheStore cacheStore, List list, String key, Continuation continuation) {
        super(2, continuation);
        this.type = type;
        this.store = cacheStore;
        this.list = list;
        this.key = key;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // The scope argument is dropped, since the body never reads it.
        return new SaveListSuspend(this.type, this.store, this.list, this.key, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SaveListSuspend copy = (SaveListSuspend) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // type is the element class; e.g. String.class makes the adapter handle List<String>,
        // matching what LoadListSuspend expects when reading the same key.
        ParameterizedType listType = Types.newParameterizedType(List.class, this.type);
        Moshi moshi = this.store.moshi;
        Set annotations = Util.NO_ANNOTATIONS;
        // Serialization errors are not caught here, so they propagate out of saveList and nothing
        // is written.
        String json = moshi.adapter(listType, annotations, null).toJson(this.list);
        JsonCacheDao dao = this.store.database;
        dao.upsert(new JsonCacheEntity(this.key, json, System.currentTimeMillis()));
        return Unit.INSTANCE;
    }
}

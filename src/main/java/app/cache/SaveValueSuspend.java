/*
 * Coroutine body for CacheStore.saveValue: it turns value into JSON with the Moshi adapter for
 * type and upserts that into json_cache under key, so a later LoadValueSuspend with the same key
 * and type can read it back.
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

import td.lanretec.jampharma.data.local.cache.JsonCacheDao;

public final class SaveValueSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CacheStore store;
    public final Class type;
    public final Object value;
    public final String key;

    public SaveValueSuspend(CacheStore cacheStore, Class type, Object value, String key, Continuation continuation) {
        super(2, continuation);
        this.store = cacheStore;
        this.type = type;
        this.value = value;
        this.key = key;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SaveValueSuspend(this.store, this.type, this.value, this.key, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SaveValueSuspend copy = (SaveValueSuspend) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body runs to completion without suspending, so invoke can call it directly and
        // return Unit.
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Moshi moshi = this.store.moshi;
        Class valueType = this.type;
        Set annotations = Util.NO_ANNOTATIONS;
        // Unlike the read path, a failure to find an adapter or write JSON is not caught and
        // reaches the caller of saveValue.
        String json = moshi.adapter(valueType, annotations, null).toJson(this.value);
        JsonCacheDao dao = this.store.database;
        // The current epoch-millisecond time becomes the row's cachedAt that later reads report.
        dao.upsert(new JsonCacheEntity(this.key, json, System.currentTimeMillis()));
        return Unit.INSTANCE;
    }
}

/*
 * One json_cache row: a key, the serialized JSON stored under it, and the epoch-millisecond time
 * it was written; the save coroutines create it and the load coroutines read json and cachedAt
 * from it.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row per cache entry, holding the serialized JSON under its key.
 */
public final class JsonCacheEntity {
    public final String key;
    public final String json;
    public final long cachedAt;

    public JsonCacheEntity(String key, String json, long cachedAt) {
        this.key = key;
        this.json = json;
        this.cachedAt = cachedAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof JsonCacheEntity)) return false;
        JsonCacheEntity that = (JsonCacheEntity) o;
        return Intrinsics.areEqual(this.key, that.key) &&
                Intrinsics.areEqual(this.json, that.json) &&
                this.cachedAt == that.cachedAt;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on key and json directly, so both must be non-null, which the NOT NULL
        // columns also require.
        int hash = this.key.hashCode();
        hash = 31 * hash + this.json.hashCode();
        hash = 31 * hash + Long.hashCode(this.cachedAt);
        return hash;
    }

    @Override
    public final String toString() {
        return "JsonCacheEntity(key=" + this.key + ", json=" + this.json + ", cachedAt=" + this.cachedAt + ")";
    }
}

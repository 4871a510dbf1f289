/*
 * Pairs a value read from the cache with the cachedAt of its row, so callers can judge its age.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result of a cache read.
 *
 * @param cachedAt Epoch millisecond timestamp at which [data] was cached.
 */
public final class CachedData<T> {
    public final T data;
    public final long cachedAt;

    /**
     * Takes cachedAt first, the reverse of the field order.
     */
    public CachedData(long cachedAt, T data) {
        this.data = data;
        this.cachedAt = cachedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedData)) {
            return false;
        }
        CachedData cachedData = (CachedData) other;
        return Intrinsics.areEqual(this.data, cachedData.data) && this.cachedAt == cachedData.cachedAt;
    }

    @Override
    public final int hashCode() {
        T t = this.data;
        // Null data hashes as 0, matching the null-safe equals; e.g. data null and cachedAt 5 give
        // 0 * 31 + 5 = 5.
        return Long.hashCode(this.cachedAt) + ((t == null ? 0 : t.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Cached(data=" + this.data + ", cachedAt=" + this.cachedAt + ")";
    }
}

/*
 * An immutable value that pairs a cachedAt long with a query string. Equality, hashing and the
 * text form are all derived from both fields.
 */
package app.patient;

import kotlin.jvm.internal.Intrinsics;

public final class OfflineInfo {
    public final long cachedAt;
    public final String query;

    public OfflineInfo(long cachedAt, String query) {
        this.cachedAt = cachedAt;
        this.query = query;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OfflineInfo)) {
            return false;
        }
        OfflineInfo other = (OfflineInfo) o;
        if (cachedAt != other.cachedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(query, other.query)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The usual 31-based combination: cachedAt's hash times 31, plus the query's hash. It
        // covers the same two fields that equals compares.
        int result = Long.hashCode(cachedAt) * 31;
        return query.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "OfflineInfo(cachedAt=" + cachedAt + ", query=" + query + ")";
    }
}

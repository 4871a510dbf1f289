/*
 * One pending_sale row: a sale payload serialized as JSON under its idempotency key, with an int
 * total and createdAt; InsertAdapter kind 1 writes its four fields in declaration order and
 * DeleteQuery kind 1 removes it by key.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pending sale, stored with its serialized payload.
 */
public final class PendingSaleEntity {
    public final String idempotencyKey;
    public final String payloadJson;
    public final int total;
    public final long createdAt;

    public PendingSaleEntity(String idempotencyKey, String payloadJson, int total, long createdAt) {
        this.idempotencyKey = idempotencyKey;
        this.payloadJson = payloadJson;
        this.total = total;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PendingSaleEntity)) return false;
        PendingSaleEntity that = (PendingSaleEntity) o;
        return Intrinsics.areEqual(this.idempotencyKey, that.idempotencyKey) &&
                Intrinsics.areEqual(this.payloadJson, that.payloadJson) &&
                this.total == that.total &&
                this.createdAt == that.createdAt;
    }

    @Override
    public final int hashCode() {
        // Chains fields with factor 31 in declaration order; both strings are dereferenced, so a
        // null key or payload throws NullPointerException here while equals compares them
        // null-safely.
        int hash = this.idempotencyKey.hashCode();
        hash = 31 * hash + this.payloadJson.hashCode();
        hash = 31 * hash + this.total;
        hash = 31 * hash + Long.hashCode(this.createdAt);
        return hash;
    }

    @Override
    public final String toString() {
        return "PendingSaleEntity(idempotencyKey=" + this.idempotencyKey + ", payloadJson=" + this.payloadJson
                + ", total=" + this.total + ", createdAt=" + this.createdAt + ")";
    }
}

/*
 * Cache key made of a string and an extras map: equals and hashCode both take the key and the
 * extras into account, and the key can be written to a Parcel as the key string, the entry count,
 * then each extras pair.
 */
package app.cache2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;
import java.util.Set;

import parcel.ParcelableCreator;
import w3.g_2;

public final class CacheKey implements Parcelable {

    @Deprecated
    public static final Parcelable.Creator<CacheKey> CREATOR = new ParcelableCreator(3);
    public final String key;
    public final Map extras;

    public CacheKey(String key, Map extras) {
        this.key = key;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey key = (CacheKey) other;
        return g_2.a(this.key, key.key) && g_2.a(this.extras, key.extras);
    }

    @Override
    public final int hashCode() {
        // Computed as key hash times 31 plus extras hash; a null key or null extras throws
        // NullPointerException here.
        return this.extras.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Key(key=" + this.key + ", extras=" + this.extras + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        Map map = this.extras;
        // The count goes before the pairs so a reader knows how many key/value strings follow;
        // every key and value must be a String or the casts below throw ClassCastException.
        dest.writeInt(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            dest.writeString(key);
            dest.writeString(value);
        }
    }
}

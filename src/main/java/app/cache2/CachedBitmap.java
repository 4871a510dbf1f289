/*
 * Cache value pairing a bitmap with its extras map, compared and hashed on both fields.
 */
package app.cache2;

import android.graphics.Bitmap;

import java.util.Map;

import w3.g_2;

public final class CachedBitmap {
    public final Bitmap bitmap;
    public final Map extras;

    public CachedBitmap(Bitmap bitmap, Map extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedBitmap)) {
            return false;
        }
        CachedBitmap value = (CachedBitmap) other;
        // The bitmaps are checked first; the extras are compared only when the bitmaps match.
        return g_2.a(this.bitmap, value.bitmap) && g_2.a(this.extras, value.extras);
    }

    @Override
    public final int hashCode() {
        // Bitmap hash times 31 plus extras hash, the same two fields that equals compares; throws
        // NullPointerException if either is null.
        return this.extras.hashCode() + (this.bitmap.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Value(bitmap=" + this.bitmap + ", extras=" + this.extras + ")";
    }
}

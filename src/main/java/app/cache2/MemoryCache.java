/*
 * Operations of a bitmap memory cache keyed by CacheKey: store, look up, trim.
 */
package app.cache2;

import android.graphics.Bitmap;

import java.util.Map;

public interface MemoryCache {
    void put(CacheKey key, Bitmap bitmap, Map extras);

    CachedBitmap get(CacheKey key);

    void trimToSize(int size);
}

/*
 * Holds a memory cache and a weak bitmap cache together in two final fields.
 */
package app.cache2;

import weak.WeakBitmapCache;

public final class PendingLoad {
    public final MemoryCache cache;
    public final WeakBitmapCache callback;

    public PendingLoad(MemoryCache cache, WeakBitmapCache callback) {
        this.cache = cache;
        this.callback = callback;
    }
}

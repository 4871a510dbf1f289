package app.cache2;

import app.cache.EmailConfirmeBinding;

import v.i;
import weak.WeakBitmapCache;

public final class SizeLimitedCache extends i {
    public final EmailConfirmeBinding owner;

    public SizeLimitedCache(int i, EmailConfirmeBinding emailConfirmeBinding) {
        // The limit is passed unchanged to the base constructor.
        super(i);
        this.owner = emailConfirmeBinding;
    }

    // Taille d'une entrée : celle enregistrée avec le bitmap.
    @Override
    public final int m(Object key, Object value) {
        return ((BitmapResult) value).size;
    }

    // Une entrée retirée passe dans le cache secondaire.
    @Override
    public final void c(Object key, Object oldValue, Object newValue) {
        CacheKey cacheKey = (CacheKey) key;
        // The removed or replaced entry goes to the WeakBitmapCache with its extras and size.
        // owner.value must be a WeakBitmapCache.
        BitmapResult removed = (BitmapResult) oldValue;
        ((WeakBitmapCache) this.owner.value).set(cacheKey, removed.bitmap, removed.extras, removed.size);
    }
}

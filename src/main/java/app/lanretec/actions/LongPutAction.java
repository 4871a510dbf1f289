/*
 * Writes the long captured at construction into the Multimap passed to invoke, and returns null
 * instead of Unit.
 */
package app.lanretec.actions;

import kotlin.jvm.functions.Function1;

import prefs.Multimap;

/** Stores the given value under {@link KeyFormatter#LONG_VALUE_KEY}. */
public final class LongPutAction implements Function1 {

    /**
     * Set once in the constructor, so every invoke writes the same value.
     */
    private final long count;

    public LongPutAction(long count) {
        this.count = count;
    }

    @Override
    public Object invoke(Object __p) {
        Multimap multimap = (Multimap) __p;
        multimap.set(KeyFormatter.LONG_VALUE_KEY,
                Long.valueOf(count));
        return null;
    }
}

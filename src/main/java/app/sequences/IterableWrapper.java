/*
 * Adapts either a ready-made iterator or a collection to D3.i so it can be iterated, and kind
 * picks which of the two source holds.
 */
package app.sequences;

import D3.i;

import java.util.Collection;
import java.util.Iterator;

public final class IterableWrapper implements i {
    public final int kind;
    public final Object source;

    public IterableWrapper(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {

        // Kind 0 hands back the same iterator on every call, so a second loop sees whatever the
        // first left. Any other kind asks the collection for a new iterator.
        switch (this.kind) {
            case 0:
                return (Iterator) this.source;

            default:
                return ((Collection) this.source).iterator();
        }
    }
}

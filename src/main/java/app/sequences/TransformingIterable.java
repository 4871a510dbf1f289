/*
 * Pairs a source iterable with a transform so that elements are mapped lazily while being
 * iterated, and kind decides which iterator class does the walking.
 */
package app.sequences;

import D3.f_2;
import D3.i;

import java.util.Iterator;

public final class TransformingIterable implements i {
    public final int kind;
    public final i source;
    public final w3.h transform;

    public TransformingIterable(i source, v3.l_2 transform, int kind) {
        this.kind = kind;
        // Both branches store the same fields, so kind matters only in iterator().
        switch (kind) {
            case 1:
                this.source = source;
                // A transform that is not a w3.h fails here, at construction, not during
                // iteration.
                this.transform = (w3.h) transform;
                return;
            default:
                this.source = source;
                this.transform = (w3.h) transform;
                return;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // Each call builds a new iterator. Kind 0 uses D3.f_2, and other kinds use
                // TransformingIterator, which opens a new iterator on source.
                return new f_2(this);
            default:
                return new TransformingIterator(this);
        }
    }
}

/*
 * Exposes an E3.c_2 as a plain Java Iterable, building a new E3.b_2 over the stored source each
 * time iterator() is called.
 */
package app.sequences;

import java.util.Iterator;

public final class SequenceIterable implements Iterable, x3.a_2 {
    public final E3.c_2 source;

    @Override
    public final Iterator iterator() {
        E3.c_2 source = this.source;
        return new E3.b_2(source);
    }

    public SequenceIterable(E3.c_2 source) {
        this.source = source;
    }
}

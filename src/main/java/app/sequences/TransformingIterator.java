/*
 * Iterator with two modes set by its constructor. Kind 0 walks a TransformingIterable's source and
 * maps each element through that iterable's transform. Kind 1 walks a tree from a root iterator,
 * passing each returned element to U_2.h.k for a child iterator. When that child iterator has
 * elements, it parks the current iterator in a list and descends; when a level runs out, it climbs
 * back up through the parked iterators. Neither mode supports remove.
 */
package app.sequences;

import D3.b_2;

import T.U_2;

import java.util.ArrayList;
import java.util.Iterator;

public final class TransformingIterator implements Iterator, x3.a_2 {
    public final int kind;
    /**
     * Holds the TransformingIterable in kind 0, and in kind 1 the ArrayList of parent iterators
     * suspended while a child level is walked.
     */
    public final Object owner;
    /**
     * In kind 1 this is the iterator of the level being walked, replaced on each descent and each
     * climb.
     */
    public Iterator current;

    public TransformingIterator(TransformingIterable transformingIterable) {
        this.kind = 0;
        this.owner = transformingIterable;
        this.current = transformingIterable.source.iterator();
    }

    public TransformingIterator(b_2 root) {
        this.kind = 1;
        this.current = root;
        this.owner = new ArrayList();
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.current.hasNext();
            default:
                return this.current.hasNext();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                // The transform runs on every next call, and results are not cached.
                return ((v3.l_2) ((TransformingIterable) this.owner).transform).k(this.current.next());
            default:
                Object next = this.current.next();

                // Descend into the children of the returned element, if it has any.
                Iterator it = (Iterator) U_2.h.k(next);
                ArrayList list = (ArrayList) this.owner;
                // Example: the root yields A, whose children are [A1], then B. next returns A,
                // parks the root and moves to A1's level. next returns A1, which has no children;
                // that level is exhausted, so the root is restored. next then returns B.
                if (it == null || !it.hasNext()) {
                    // Climbing eagerly here keeps hasNext honest: without it, hasNext would report
                    // false at the end of a child level while parents still have elements. An
                    // empty list with an exhausted current means the whole walk is done.
                    while (!this.current.hasNext() && !list.isEmpty()) {
                        this.current = (Iterator) k3.i.K(list);
                        k3.o_2.B(list);
                    }
                } else {
                    list.add(this.current);
                    this.current = it;
                }
                // The element is returned before any of its children are visited.
                return next;
        }
    }
}

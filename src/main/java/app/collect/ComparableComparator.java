/*
 * Compares two Comparable values in natural order when order is 0 and in reverse for any other
 * order. The shared naturalOrder and reverseOrder instances cover both cases, and reversed()
 * switches between them without allocating.
 */
package app.collect;

import java.util.Comparator;

import runtime.Intrinsics;

public final class ComparableComparator implements Comparator {
    public static final ComparableComparator naturalOrder = new ComparableComparator(0);
    public static final ComparableComparator reverseOrder = new ComparableComparator(1);
    public final int order;

    public ComparableComparator(final int n) {
        this.order = n;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        // Any order other than 0 takes the default branch, which swaps the operands. For example,
        // comparing 1 with 2 gives a negative result under order 0 and a positive one otherwise.
        switch (this.order) {

            default: {
                // Both arguments are cast before any parameter check, so a value that is not
                // Comparable fails here first.
                final var comparable = (Comparable) o;
                final var comparable2 = (Comparable) o2;
                Intrinsics.checkNotNullParameter(comparable, "a");
                Intrinsics.checkNotNullParameter(comparable2, "b");
                return comparable2.compareTo(comparable);
            }
            case 0: {
                final var comparable = (Comparable) o;
                final var comparable2 = (Comparable) o2;
                Intrinsics.checkNotNullParameter(comparable, "a");
                Intrinsics.checkNotNullParameter(comparable2, "b");
                return comparable.compareTo(comparable2);
            }
        }
    }

    @Override
    public final Comparator reversed() {
        switch (this.order) {

            // Any nonzero order reverses to the shared natural instance, so a comparator built
            // with order 5 also reverses to naturalOrder.
            default: {
                return ComparableComparator.naturalOrder;
            }
            case 0: {
                return ComparableComparator.reverseOrder;
            }
        }
    }
}

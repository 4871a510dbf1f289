package functions;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The owner producers of the fragments' viewModels() (kotlinc lambdas that R8 merged into one
 * class). Each fragment builds a pair: the first kind of the pair returns the captured fragment,
 * the second invokes the first and returns its result as the ViewModelStoreOwner.
 */
public final class IndexedLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object captured;

    public IndexedLambda(int kind, Object captured) {
        super(0);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // the fragment itself: auth 1-9 (odd), patient 12-22 (even), prescription detail 24,
            // reservation detail 28
            case 1: case 3: case 5: case 7: case 9:
            case 12: case 14: case 16: case 18: case 20: case 22:
            case 24: case 28:
                return this.captured;
            default:
                return (ViewModelStoreOwner) ((Function0) this.captured).invoke();
        }
    }
}

package app.pharmacist.reservation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The owner producers of the pharmacist screens' view model lazies. Even kinds return the fragment
 * itself; odd kinds call the producer they were given, so the owner is resolved once, lazily.
 */
public final class OwnerLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public OwnerLambda(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        if (kind % 2 == 0) {
            return target;
        }
        return ((Function0) target).invoke();
    }
}

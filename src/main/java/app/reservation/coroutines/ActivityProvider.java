/*
 * Zero-argument function that reads one of three view-model lookups from the held activity on each
 * call, picked by kind: the default factory, the view-model store or the default creation extras.
 */
package app.reservation.coroutines;

import td.lanretec.jampharma.ui.patient.reservation.NouvelleReservationActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityProvider extends Lambda implements Function0 {

    public final NouvelleReservationActivity activity;
    public final int kind;

    public ActivityProvider(NouvelleReservationActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 picks the factory and kind 1 the store. Every other value, not just 2, falls
        // through to the creation extras.
        switch (kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}

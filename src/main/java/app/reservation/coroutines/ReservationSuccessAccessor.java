/*
 * Supplies one value from a ReservationSuccessActivity, chosen by the index given at construction:
 * index 0 returns its default ViewModel factory, 1 its ViewModelStore, and any other index its
 * default creation extras. Each invoke reads the activity again, so the result reflects its state
 * at call time.
 */
package app.reservation.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import td.lanretec.jampharma.ui.patient.reservation.ReservationSuccessActivity;

/**
 * Fournit, selon l'index, une valeur de l'activité de succès de réservation.
 */
public final class ReservationSuccessAccessor extends Lambda implements Function0 {
    public final ReservationSuccessActivity activity;
    public final int index;

    public ReservationSuccessAccessor(ReservationSuccessActivity reservationSuccessActivity, int i) {
        super(0);
        this.index = i;
        this.activity = reservationSuccessActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}

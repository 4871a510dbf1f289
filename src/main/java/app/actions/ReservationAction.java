package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import td.lanretec.jampharma.ui.patient.reservation.NouvelleReservationActivity;

/**
 * A stock-row callback of the reservation screens, chosen by kind. Kind 2 is the quantity updater
 * of the new-reservation list: (stock id, quantity, max) sets the quantity in the view model's
 * selection; the max is already applied by the caller.
 */
public final class ReservationAction implements Function3 {
    public final int kind;
    public final Object target;

    public ReservationAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object stockId, Object quantity, Object max) {
        ((NouvelleReservationActivity) target).getViewModel().updateQuantity((Integer) stockId, (Integer) quantity);
        return Unit.INSTANCE;
    }
}

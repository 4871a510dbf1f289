/*
 * Deferred action that, when invoked, asks the activity's view model to run loadReservation with
 * the note and item list captured at construction, then returns Unit.
 */
package app.reservation.coroutines;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import td.lanretec.jampharma.ui.patient.reservation.NouvelleReservationActivity;
import td.lanretec.jampharma.ui.patient.reservation.NouvelleReservationViewModel;

public final class ReservationSubmitAction implements Function0 {

    public final NouvelleReservationActivity activity;
    public final String note;
    public final ArrayList items;

    public ReservationSubmitAction(NouvelleReservationActivity activity, String note, ArrayList items) {
        this.activity = activity;
        this.note = note;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        int i = NouvelleReservationActivity.DEFAULT_CODE;
        NouvelleReservationViewModel viewModel = activity.getViewModel();
        // The list reference stored by the constructor is passed on as is, so changes made to that
        // list after construction are visible here.
        viewModel.loadReservation(note, items);
        return Unit.INSTANCE;
    }
}

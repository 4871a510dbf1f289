/*
 * Runs the positive answer of a confirmation dialog, chosen by an action code. The target object
 * is cast to the screen that code belongs to. Action 1 launches a refresh of a reservation detail
 * in its view model's scope. Action 2 resets the cashier view model's item list to empty.
 */
package app.ordonnance.coroutine;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.reservation.coroutines.ReservationDetailFragment;
import app.reservation.coroutines.ReservationDetailRefreshCoroutine;

import td.lanretec.jampharma.ui.patient.reservation.ReservationDetailViewModel;
import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseViewModel;
import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseFragment;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {

    public final int action;

    /**
     * The target's real type must match the action: a ReservationDetailFragment for 1 and a
     * PhCaisseFragment for 2. A mismatch throws a ClassCastException at the cast.
     */
    public final Object target;

    public DialogConfirmListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object obj = this.target;
        switch (this.action) {
            case 1:
                ReservationDetailFragment reservationDetailFragment = (ReservationDetailFragment) obj;
                ReservationDetailViewModel viewModel2 = reservationDetailFragment.getViewModel();
                ReservationDetailRefreshCoroutine refreshCoroutine = new ReservationDetailRefreshCoroutine(viewModel2, null);
                // The coroutine runs in viewModelScope, so it is cancelled when that view model is
                // cleared, even if the fragment is gone first.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, refreshCoroutine);
                return;
            case 2:
                PhCaisseFragment phCaisseFragment = (PhCaisseFragment) obj;
                PhCaisseViewModel viewModel3 = phCaisseFragment.getViewModel();
                List emptyValue = CollectionsKt.emptyList();
                MutableStateFlow itemsState = viewModel3.itemsState;
                // Writing the empty list to the MutableStateFlow updates collectors only if the
                // current value is not already equal. StateFlow ignores equal values.
                itemsState.setValue(emptyValue);
                return;
        }
    }
}

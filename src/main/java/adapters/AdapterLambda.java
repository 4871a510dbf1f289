package adapters;

import androidx.lifecycle.ViewModelKt;

import app.callbacks.ReservationActions;
import app.pharmacist.reservation.ReservationStatusNotifyCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import td.lanretec.jampharma.ui.pharmacien.PhReservationsFragment;
import td.lanretec.jampharma.ui.pharmacien.PhReservationsViewModel;

/**
 * Row actions of the pharmacist reservations list (kind 2): the status change runs in the view
 * model's scope and the list reloads when it succeeds.
 */
public final class AdapterLambda implements ReservationActions {
    public final int kind;
    public final PhReservationsFragment fragment;

    public AdapterLambda(int kind, PhReservationsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void perform(String slug, String action) {
        PhReservationsViewModel viewModel = fragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new ReservationStatusNotifyCoroutine(action, viewModel, slug).invokeSuspend(continuation));
    }
}

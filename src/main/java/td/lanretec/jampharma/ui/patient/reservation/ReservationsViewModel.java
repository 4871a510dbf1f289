package td.lanretec.jampharma.ui.patient.reservation;

import app.data.repository.ReservationRepository;

import app.reservation.coroutines.ReservationListCoroutine;

import app.ui.misc.DetailLoading;

import coroutines.CoroutineBuildersKt;

import flow.MutableState;
import flow.MutableStates;
import flow.ReadOnlyState;

import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModel;

import runtime.Intrinsics;

/**
 * Holds the reservation list, starting in the loading state, and an error message that is null
 * when there is none. Readers get only the ReadOnlyState views.
 */
public final class ReservationsViewModel extends ViewModel {
    public final ReservationRepository repository;
    public final MutableState reservations;
    public final ReadOnlyState reservationsState;
    public final MutableState errorMessage;
    public final ReadOnlyState errorMessageState;

    public ReservationsViewModel(ReservationRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.reservations = MutableStates.of(DetailLoading.INSTANCE);
        this.reservationsState = new ReadOnlyState(this.reservations);
        this.errorMessage = MutableStates.of(null);
        this.errorMessageState = new ReadOnlyState(this.errorMessage);
    }

    public final void refresh() {
        DetailLoading LOADING = DetailLoading.INSTANCE;
        // Resets to loading and clears the error before launching, so a stale list or error is not
        // shown during the new request. Each call launches another coroutine; calls are not
        // deduplicated.
        this.reservations.updateState(
                null,
                LOADING
        );
        this.errorMessage.setValue(null);
        CoroutineBuildersKt.launch(T_2.h(this), null, null, new ReservationListCoroutine(this, null), 3);
    }
}

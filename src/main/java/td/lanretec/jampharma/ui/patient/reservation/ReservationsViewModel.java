/*
 * Holds a reservation list's UI state for collectors. reservations starts as DetailLoading and
 * errorMessage as null, and each is exposed read-only through asStateFlow. refresh() resets both
 * and then launches ReservationListCoroutine in the view-model scope to fill them.
 */
package td.lanretec.jampharma.ui.patient.reservation;

import app.data.repository.ReservationRepository;

import app.reservation.coroutines.ReservationListCoroutine;

import app.ui.misc.DetailLoading;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ReservationsViewModel extends ViewModel {
    public final ReservationRepository repository;
    public final MutableStateFlow reservations;
    public final StateFlow reservationsState;
    public final MutableStateFlow errorMessage;
    public final StateFlow errorMessageState;

    public ReservationsViewModel(ReservationRepository repository) {
        super();
        // A null repository fails here at construction with a NullPointerException naming the
        // parameter.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.reservations = StateFlowKt.MutableStateFlow(DetailLoading.INSTANCE);
        this.reservationsState = FlowKt.asStateFlow(this.reservations);
        this.errorMessage = StateFlowKt.MutableStateFlow(null);
        this.errorMessageState = FlowKt.asStateFlow(this.errorMessage);
    }

    public final void refresh() {
        DetailLoading LOADING = DetailLoading.INSTANCE;
        // Both flows are reset before the launch, so collectors see loading and no stale error
        // while the new load runs. Each call launches its own coroutine, and viewModelScope
        // cancels them when the view model is cleared.
        this.reservations.setValue(
                LOADING
        );
        this.errorMessage.setValue(null);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReservationListCoroutine(this, null));
    }
}

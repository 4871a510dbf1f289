/*
 * Keeps the reservation list's state as a flow that starts at loading, plus a second flow that
 * starts at null and is reset on every load. It loads through PhReservationsLoadCoroutine in
 * viewModelScope, using the repository passed to the constructor and the filter given to
 * loadReservations.
 */
package td.lanretec.jampharma.ui.pharmacien;

import app.data.repository.SyncRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.ui.misc.DetailLoading;

import app.pharmacist.reservation.PhReservationsLoadCoroutine;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

/**
 * Le filtrage des tabs se fait côté client dans le Fragment.
 */
public final class PhReservationsViewModel extends ViewModel {
    public final SyncRepository repository;
    public final MutableStateFlow mutableState;
    public final StateFlow state;

    public final MutableStateFlow refreshTrigger;
    public final StateFlow refreshState;

    /**
     * The filter last passed to loadReservations, stored before the load is launched.
     * PhReservationsFragment passes null.
     */
    public String statusFilter;

    public PhReservationsViewModel(SyncRepository repository) {
        super();

        this.repository = repository;
        this.mutableState = StateFlowKt.MutableStateFlow(DetailLoading.INSTANCE);
        this.state = FlowKt.asStateFlow(mutableState);
        this.refreshTrigger = StateFlowKt.MutableStateFlow(null);
        // refreshState is the read-only side of refreshTrigger, just as state is for mutableState.
        this.refreshState = FlowKt.asStateFlow(refreshTrigger);
    }

    public final void loadReservations(String statusFilter) {
        this.statusFilter = statusFilter;

        MutableStateFlow mutableState2 = this.mutableState;
        // Both flows are reset before launching, so collectors see loading and a null trigger
        // before the new coroutine runs.
        mutableState2.setValue(DetailLoading.INSTANCE);
        refreshTrigger.setValue(null);

        // Each call launches a new coroutine and does not cancel an earlier one.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhReservationsLoadCoroutine(this, statusFilter, null));
    }
}

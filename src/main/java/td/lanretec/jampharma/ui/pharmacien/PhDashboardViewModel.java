/*
 * Holds the dashboard's state as a DetailUiState flow that starts at loading. It reloads that
 * state on demand by launching DashboardLoadJob in the view model's scope, using the
 * SyncRepository given to the constructor.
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
import app.ui.misc.DetailUiState;

import app.pharmacist.reservation.DashboardLoadJob;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

public final class PhDashboardViewModel extends ViewModel {
    public final SyncRepository repository;
    public final MutableStateFlow mutableState;
    public final StateFlow<DetailUiState> state;

    public PhDashboardViewModel(SyncRepository repository) {
        super();
        this.repository = repository;
        this.mutableState = StateFlowKt.MutableStateFlow(DetailLoading.INSTANCE);
        // Observers get a read-only view of the state; writes go through the public mutableState.
        this.state = FlowKt.asStateFlow(mutableState);
    }

    public final void refresh() {
        MutableStateFlow mutableState2 = this.mutableState;
        // back to the loading state before reloading
        mutableState2.setValue(DetailLoading.INSTANCE);
        // The job runs in viewModelScope, so it is cancelled when the view model is cleared.
        // Calling refresh while a job runs starts a second job; the first one is not cancelled.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DashboardLoadJob(this, null));
    }
}

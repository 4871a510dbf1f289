/*
 * Keeps the stock screen's state, starting at loading, and a second flow starting at null. It
 * reloads both by launching StocksLoadCoroutine in viewModelScope, using the SyncRepository given
 * at construction.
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

import app.pharmacist.reservation.StocksLoadCoroutine;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

public final class PhStocksViewModel extends ViewModel {
    public final SyncRepository repository;
    public final MutableStateFlow mutableState;
    public final StateFlow state;

    public final MutableStateFlow refreshTrigger;
    public final StateFlow refreshState;

    /**
     * statusFilter and searchQuery live on the view model. refresh passes only the view model
     * itself to StocksLoadCoroutine, not these values as separate arguments.
     */
    public String statusFilter;
    public String searchQuery;

    public PhStocksViewModel(SyncRepository repository) {
        super();

        this.repository = repository;
        this.mutableState = StateFlowKt.MutableStateFlow(DetailLoading.INSTANCE);
        this.state = FlowKt.asStateFlow(mutableState);
        this.refreshTrigger = StateFlowKt.MutableStateFlow(null);
        this.refreshState = FlowKt.asStateFlow(refreshTrigger);
    }

    public final void refresh() {
        MutableStateFlow mutableState2 = this.mutableState;
        // Both flows are reset before launching, so observers see loading and a null trigger
        // before the new coroutine runs. An earlier load is not cancelled.
        mutableState2.setValue(DetailLoading.INSTANCE);
        refreshTrigger.setValue(null);

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StocksLoadCoroutine(this, null));
    }
}

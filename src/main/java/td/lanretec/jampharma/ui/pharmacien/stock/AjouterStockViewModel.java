/*
 * Holds the add-stock screen's state in one MutableStateFlow. The constructor starts the plan
 * loader job in viewModelScope, so the job runs once per view model rather than once per activity
 * recreation, and it is cancelled when the view model is cleared.
 */
package td.lanretec.jampharma.ui.pharmacien.stock;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.data.repository.AuthRepository;
import app.data.repository.SyncRepository;
import app.stockscreen.AjouterStockPlanLoaderJobKt;
import app.stockscreen.AjouterStockState;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Adding a stock line: catalogue suggestions, saving, and whether the plan allows exclusive
 * lines, which is loaded when the view model is built.
 */
public final class AjouterStockViewModel extends ViewModel {
    public final AuthRepository authRepository;
    public final SyncRepository syncRepository;
    public final MutableStateFlow<AjouterStockState> state;
    public final Flow<AjouterStockState> events;
    /** The running catalogue search, cancelled when the text changes again. */
    public Job searchJob;

    public AjouterStockViewModel(AuthRepository authRepository, SyncRepository syncRepository) {
        super();
        this.authRepository = authRepository;
        this.syncRepository = syncRepository;
        // Starts with an empty suggestion list, so the screen's first updateUi finds it equal to
        // its own empty items and sets no adapter.
        this.state = StateFlowKt.MutableStateFlow(new AjouterStockState(CollectionsKt.emptyList(), false, false, null, false));
        // A read-only view of the same flow; all writes go through state.
        this.events = FlowKt.asStateFlow(this.state);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> AjouterStockPlanLoaderJobKt.AjouterStockPlanLoaderJob(this, continuation));
    }
}

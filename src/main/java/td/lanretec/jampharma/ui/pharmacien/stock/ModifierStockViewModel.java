/*
 * Keeps two state flows for stock editing, the screen state and the list of movements, each paired
 * with a read-only view. The constructor starts the plan loader job in viewModelScope, so the job
 * runs once per view model and stops when the view model is cleared.
 */
package td.lanretec.jampharma.ui.pharmacien.stock;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import app.data.repository.AuthRepository;
import app.data.repository.SyncRepository;
import app.stockscreen.ModifierStockPlanLoaderJobKt;
import app.stockscreen.ModifierStockState;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import td.lanretec.jampharma.data.api.dto.MouvementDto;

/**
 * Editing a stock line: saving, the line's movements, and whether the plan allows exclusive
 * lines, which is loaded when the view model is built.
 */
public final class ModifierStockViewModel extends ViewModel {
    public final AuthRepository authRepository;
    public final SyncRepository syncRepository;
    public final MutableStateFlow<ModifierStockState> state;
    public final Flow<ModifierStockState> events;
    public final MutableStateFlow<List<MouvementDto>> mouvements;
    public final Flow<List<MouvementDto>> secondEvents;

    public ModifierStockViewModel(AuthRepository authRepository, SyncRepository syncRepository) {
        super();
        this.authRepository = authRepository;
        this.syncRepository = syncRepository;
        this.state = StateFlowKt.MutableStateFlow(new ModifierStockState(false, false, null, false));
        this.events = FlowKt.asStateFlow(this.state);
        // Movements start empty until something writes to mouvements; secondEvents is its
        // read-only view, so readers cannot post into it.
        this.mouvements = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.secondEvents = FlowKt.asStateFlow(this.mouvements);
        // The job receives the whole view model, with its public repositories and flows.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ModifierStockPlanLoaderJobKt.ModifierStockPlanLoaderJob(this, continuation));
    }
}

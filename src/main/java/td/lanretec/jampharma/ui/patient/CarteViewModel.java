/*
 * Holds the map screen's load state and error as read-only state flows, and starts fetching
 * pharmacies on request; state starts as loading and error starts as null.
 */
package td.lanretec.jampharma.ui.patient;

import app.data.repository.MedicamentRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import app.ui.misc.DetailLoading;

import carte.LoadPharmacies;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CarteViewModel extends ViewModel {
    public final MedicamentRepository repository;
    /**
     * Only this class writes the mutable flows; observers get the read-only asStateFlow views
     * below.
     */
    public final MutableStateFlow mutableState;
    public final StateFlow state;
    public final MutableStateFlow mutableError;
    public final StateFlow error;

    public CarteViewModel(MedicamentRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.mutableState = StateFlowKt.MutableStateFlow(DetailLoading.INSTANCE);
        this.state = FlowKt.asStateFlow(this.mutableState);
        this.mutableError = StateFlowKt.MutableStateFlow(null);
        this.error = FlowKt.asStateFlow(this.mutableError);
    }

    /**
     * Resets state to loading and clears any error before launching the fetch, so a retry does not
     * keep showing the last error while it loads; the coroutine runs in viewModelScope and is
     * cancelled when the view model is cleared.
     */
    public final void load() {
        DetailLoading loading = DetailLoading.INSTANCE;
        MutableStateFlow mapScreenState = this.mutableState;
        mapScreenState.getClass();
        mapScreenState.setValue(loading);
        this.mutableError.setValue(null);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPharmacies(this, null));
    }
}

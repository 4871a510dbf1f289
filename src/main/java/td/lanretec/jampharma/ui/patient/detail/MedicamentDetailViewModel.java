/*
 * Holds the loading state and the error of a medicament detail screen as StateFlows and starts a
 * load for a given slug. loadMedicament resets the state to DetailLoading and clears the error,
 * then hands the work to MedicamentDetailLoader2 in viewModelScope, which is cancelled when the
 * view model is cleared.
 */
package td.lanretec.jampharma.ui.patient.detail;

import app.data.repository.MedicamentRepository;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;

import app.ui.misc.DetailLoading;

import symeren.MedicamentDetailLoader2;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class MedicamentDetailViewModel extends ViewModel {

    public final MedicamentRepository repository;
    /**
     * Writable only here; outside code reads state, a read-only view of it that starts as
     * DetailLoading.
     */
    public final MutableStateFlow mutableState;
    public final StateFlow state;
    /**
     * null means no error; every load resets it to null.
     */
    public final MutableStateFlow _error;
    public final StateFlow error;
    /**
     * Last slug passed to loadMedicament, empty until the first call.
     */
    public String currentSlug;

    public MedicamentDetailViewModel(MedicamentRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.mutableState = StateFlowKt.MutableStateFlow(DetailLoading.INSTANCE);
        this.state = FlowKt.asStateFlow(this.mutableState);
        this._error = StateFlowKt.MutableStateFlow(null);
        this.error = FlowKt.asStateFlow(this._error);
        this.currentSlug = "";
    }

    public final void loadMedicament(String slug) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        this.currentSlug = slug;
        // The reset comes before the launch, so observers see loading and no error for the new
        // slug before any result arrives.
        this.mutableState.setValue(DetailLoading.INSTANCE);
        this._error.setValue(null);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MedicamentDetailLoader2(this, slug, null));
    }
}

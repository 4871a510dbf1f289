package td.lanretec.jampharma.ui.patient;

import app.data.repository.MedicamentRepository;

import flows.MutableState;
import flows.ReadonlyState;
import flows.StateFlows;

import app.ui.misc.DetailLoading;

import carte.LoadPharmacies;

import coroutines.CoroutineLauncher;

import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModel;

import jvm.Intrinsics;

/**
 * Exposes read-only state and error flows; only this class writes to their mutable sources.
 */
public final class CarteViewModel extends ViewModel {
    public final MedicamentRepository repository;
    public final MutableState mutableState;
    public final ReadonlyState state;
    public final MutableState mutableError;
    public final ReadonlyState error;

    public CarteViewModel(MedicamentRepository repository) {
        Intrinsics.checkParameter(repository, "repository");
        this.repository = repository;
        this.mutableState = StateFlows.create(DetailLoading.INSTANCE);
        this.state = new ReadonlyState(this.mutableState);
        this.mutableError = StateFlows.create(null);
        this.error = new ReadonlyState(this.mutableError);
    }

    /**
     * Resets to loading and clears any earlier error before fetching, so a retry never shows the
     * old error beside the loading state.
     */
    public final void load() {
        DetailLoading loading = DetailLoading.INSTANCE;
        MutableState mapScreenState = this.mutableState;
        mapScreenState.getClass();
        mapScreenState.update(null, loading);
        this.mutableError.setValue(null);
        CoroutineLauncher.launch(T_2.h(this), null, null, new LoadPharmacies(this, null), 3);
    }
}

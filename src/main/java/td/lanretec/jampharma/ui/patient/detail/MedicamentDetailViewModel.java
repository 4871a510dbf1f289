package td.lanretec.jampharma.ui.patient.detail;

import app.data.repository.MedicamentRepository;

import coroutines.CoroutineBuildersKt;

import flow.MutableState;
import flow.State;
import flow.StateKt;

import app.ui.misc.DetailLoading;

import symeren.MedicamentDetailLoader2;

import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModel;

import jvm.Intrinsics;

public final class MedicamentDetailViewModel extends ViewModel {

    public final MedicamentRepository repository;
    public final MutableState _state;
    public final State state;
    public final MutableState _error;
    public final State error;
    public String currentSlug;

    /**
     * state starts as loading and error as null until loadMedicament is first called.
     */
    public MedicamentDetailViewModel(MedicamentRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this._state = StateKt.mutableStateOf(DetailLoading.INSTANCE);
        this.state = new State(this._state);
        this._error = StateKt.mutableStateOf(null);
        this.error = new State(this._error);
        this.currentSlug = "";
    }

    /**
     * Records the slug, puts the state back to loading and clears any previous error before the
     * load starts. The screen therefore does not keep showing the last result or error while the
     * new request runs.
     */
    public final void loadMedicament(String slug) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        this.currentSlug = slug;
        this._state.setValue(null, (Object)DetailLoading.INSTANCE);
        this._error.setValue(null);
        CoroutineBuildersKt.launch(T_2.h(this), null, null, new MedicamentDetailLoader2(this, slug, null), 3);
    }
}

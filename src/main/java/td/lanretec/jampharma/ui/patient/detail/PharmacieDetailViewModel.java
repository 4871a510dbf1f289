/*
 * Holds the state for one pharmacie detail screen in two Kotlin StateFlows, each shown to
 * observers through a read-only asStateFlow view. loadPharmacie records the slug, puts both flows
 * back to their starting values and launches PharmacieDetailLoader in viewModelScope, handing it
 * this view model and the slug so it can publish what it loads.
 */
package td.lanretec.jampharma.ui.patient.detail;

import app.data.repository.MedicamentRepository;

import app.ui.misc.DetailLoading;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import symeren.PharmacieDetailLoader;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PharmacieDetailViewModel extends ViewModel {

    public final MedicamentRepository repository;

    /**
     * Starts at DetailLoading, the same value loadPharmacie restores before each load.
     */
    public final MutableStateFlow mutablePharmacieState = StateFlowKt.MutableStateFlow(DetailLoading.INSTANCE);

    public final StateFlow pharmacieState = FlowKt.asStateFlow(mutablePharmacieState);

    public final MutableStateFlow mutableLoading = StateFlowKt.MutableStateFlow(null);
    public final StateFlow loading = FlowKt.asStateFlow(mutableLoading);

    /**
     * Null until the first loadPharmacie call.
     */
    public String slug;

    public PharmacieDetailViewModel(MedicamentRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final void loadPharmacie(String slug) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        this.slug = slug;
        mutablePharmacieState.setValue(DetailLoading.INSTANCE);
        mutableLoading.setValue(null);
        // viewModelScope is cancelled when the view model is cleared, so the loader ends with it;
        // each call starts one more coroutine without cancelling earlier ones.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PharmacieDetailLoader(this, slug, null));
    }
}

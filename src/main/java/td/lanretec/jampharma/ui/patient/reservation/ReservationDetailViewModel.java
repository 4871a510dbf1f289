/*
 * Holds the reservation-detail state. uiState carries the loading status, detail carries the
 * loaded detail, and each has a read-only StateFlow view. loadDetail records the slug, resets both
 * flows and then launches ReservationDetailFetchCoroutine in viewModelScope, so readers see
 * loading with no detail before any result arrives.
 */
package td.lanretec.jampharma.ui.patient.reservation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.reservation.coroutines.ReservationDetailFetchCoroutine;

import app.data.repository.ReservationRepository;

import app.ui.misc.DetailLoading;

import kotlin.jvm.internal.Intrinsics;

public final class ReservationDetailViewModel extends ViewModel {
    public final ReservationRepository repository;
    public final MutableStateFlow uiState;
    public final StateFlow uiStateFlow;
    public String slug;
    /**
     * Starts false. It is not changed in this class and has no read-only view.
     */
    public final MutableStateFlow isLoading;
    public final MutableStateFlow detail;
    public final StateFlow detailFlow;

    public ReservationDetailViewModel(final ReservationRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.uiState = StateFlowKt.MutableStateFlow(DetailLoading.INSTANCE);
        this.uiStateFlow = FlowKt.asStateFlow(this.uiState);
        this.slug = "";
        this.isLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // Null means no detail is loaded. loadDetail sets it back to null on every call.
        this.detail = StateFlowKt.MutableStateFlow(null);
        this.detailFlow = FlowKt.asStateFlow(this.detail);
    }

    /**
     * Each call launches a new fetch in viewModelScope without cancelling earlier ones, and all of
     * them are cancelled when the view model is cleared.
     */
    public final void loadDetail(final String slug) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        this.slug = slug;
        this.uiState.setValue(DetailLoading.INSTANCE);
        // Cleared before the fetch starts, so the detail of a previous slug is not shown while the
        // new one loads.
        this.detail.setValue(null);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReservationDetailFetchCoroutine(this, slug, null));
    }
}

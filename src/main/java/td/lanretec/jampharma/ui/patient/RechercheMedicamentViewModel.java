/*
 * Holds the search results, an error value and the search mode as read-only StateFlows backed by
 * mutable ones. search uses the mode and the query length to decide whether to reset the results
 * to empty, or to mark them loading and launch MedicamentSearchTask or PharmacieSearchTask in the
 * view model scope. The last query and coordinates stay in public fields.
 */
package td.lanretec.jampharma.ui.patient;

import kotlin.NoWhenBranchMatchedException;

import kotlin.text.StringsKt;

import app.data.repository.MedicamentRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import app.ui.misc.DetailEmpty;
import app.ui.misc.DetailLoading;
import app.ui.misc.DetailUiState;

import java.util.List;

import app.patient.MedicamentSearchTask;
import app.patient.OfflineInfo;
import app.patient.PharmacieSearchTask;
import app.patient.RechercheMode;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class RechercheMedicamentViewModel extends ViewModel {
    public final MedicamentRepository repository;

    public final MutableStateFlow<DetailUiState<List<?>>> mutableResults;
    public final StateFlow<DetailUiState<List<?>>> results;
    public final MutableStateFlow<OfflineInfo> _error;
    public final StateFlow<OfflineInfo> error;
    public final MutableStateFlow<RechercheMode> _searchMode;
    public final StateFlow<RechercheMode> searchMode;

    public String query;
    public Double latitude;
    public Double longitude;

    public RechercheMedicamentViewModel(MedicamentRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        // Results start empty, the error starts null and the mode starts as MEDICAMENT.
        this.mutableResults = StateFlowKt.MutableStateFlow(DetailEmpty.INSTANCE);
        this.results = FlowKt.asStateFlow(this.mutableResults);
        this._error = StateFlowKt.MutableStateFlow(null);
        this.error = FlowKt.asStateFlow(this._error);
        this._searchMode = StateFlowKt.MutableStateFlow(RechercheMode.MEDICAMENT);
        this.searchMode = FlowKt.asStateFlow(this._searchMode);
        this.query = "";
    }

    public final void search(String query, Double lat, Double lng) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Trimmed before use; for example, "  ab " becomes "ab" (length 2) and passes the check
        // below, while " a " becomes "a" and clears the results.
        this.query = StringsKt.trim(query).toString();
        this.latitude = lat;
        this.longitude = lng;
        // Any previous error is cleared on every call, including calls that return early.
        this._error.setValue(null);

        // In GENERIQUE mode the results are reset to empty and nothing is launched, whatever the
        // query.
        if (this._searchMode.getValue() == RechercheMode.GENERIQUE) {
            this.mutableResults.setValue(DetailEmpty.INSTANCE);
            return;
        }
        // Pas de recherche en dessous de deux caractères
        if (this.query.length() < 2) {
            this.mutableResults.setValue(DetailEmpty.INSTANCE);
            return;
        }
        // Loading is set before the launch, so observers see it before the task reports.
        this.mutableResults.setValue(DetailLoading.INSTANCE);
        // Branches on the ordinal: 0 launches MedicamentSearchTask with the trimmed query, 1
        // launches PharmacieSearchTask with the query and coordinates (which may be null), 2
        // launches nothing, and any other value throws NoWhenBranchMatchedException.
        switch (((RechercheMode) this._searchMode.getValue()).ordinal()) {
            case 0:
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MedicamentSearchTask(this, this.query, null));
                break;
            case 1:
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PharmacieSearchTask(this, this.query, lat, lng, null));
                break;
            case 2:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

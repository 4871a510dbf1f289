package td.lanretec.jampharma.ui.patient;

import E0.NoWhenBranch;

import E3.StringUtils;

import E4.MedicamentRepository;

import I3.MutableState;
import I3.MutableStateFactory;
import I3.ReadOnlyState;

import J4.DetailEmpty;
import J4.DetailLoading;

import N4.MedicamentSearchTask;
import N4.PharmacieSearchTask;
import N4.RechercheMode;

import F3.CoroutineBuildersKt;

import androidx.lifecycle.LifecycleScopes;
import androidx.lifecycle.ViewModel;

import w3.Intrinsics;

/**
 * Search view model. results, error and searchMode are read-only views over their mutable states.
 */
public final class RechercheMedicamentViewModel extends ViewModel {
    public final MedicamentRepository repository;

    public final MutableState _results;
    public final ReadOnlyState results;
    public final MutableState _error;
    public final ReadOnlyState error;
    public final MutableState _searchMode;
    public final ReadOnlyState searchMode;

    public String query;
    public Double latitude;
    public Double longitude;

    public RechercheMedicamentViewModel(MedicamentRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this._results = MutableStateFactory.create(DetailEmpty.INSTANCE);
        this.results = new ReadOnlyState(this._results);
        this._error = MutableStateFactory.create(null);
        this.error = new ReadOnlyState(this._error);
        this._searchMode = MutableStateFactory.create(RechercheMode.MEDICAMENT);
        this.searchMode = new ReadOnlyState(this._searchMode);
        // The query starts empty, and latitude and longitude stay null until the first search.
        this.query = "";
    }

    public final void search(String query, Double lat, Double lng) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Trimmed before the length check, so "  a " counts as one character and does not search.
        this.query = StringUtils.trim(query).toString();
        this.latitude = lat;
        this.longitude = lng;
        // Cleared on every call, including the early returns below.
        this._error.setValue(null);

        // GENERIQUE mode never launches a search.
        if (this._searchMode.getValue() == RechercheMode.GENERIQUE) {
            this._results.compareAndSet(null, DetailEmpty.INSTANCE);
            return;
        }
        // Pas de recherche en dessous de deux caractères
        if (this.query.length() < 2) {
            this._results.compareAndSet(null, DetailEmpty.INSTANCE);
            return;
        }
        this._results.compareAndSet(null, DetailLoading.INSTANCE);
        // Switches on the ordinal, so reordering the RechercheMode constants changes which task
        // runs. Ordinal 1 is the only branch given coordinates.
        switch (((RechercheMode) this._searchMode.getValue()).ordinal()) {
            case 0:
                CoroutineBuildersKt.launch(LifecycleScopes.viewModelScope(this), null, null, new MedicamentSearchTask(this, this.query, null), 3);
                break;
            case 1:
                CoroutineBuildersKt.launch(LifecycleScopes.viewModelScope(this), null, null, new PharmacieSearchTask(this, this.query, lat, lng, null), 3);
                break;
            case 2:
                break;
            default:
                // Any ordinal above 2 throws.
                throw new NoWhenBranch();
        }
    }
}

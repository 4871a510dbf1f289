package td.lanretec.jampharma.ui.patient.reservation;

import I3.E_2;
import I3.t_2;
import I3.y_2;

import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModel;

import app.reservation.coroutines.ReservationDetailFetchCoroutine;

import app.data.repository.ReservationRepository;

import app.ui.misc.DetailLoading;

import w3.g_2;

public final class ReservationDetailViewModel extends ViewModel {
    public final ReservationRepository repository;
    public final E_2 uiState;
    public final t_2 uiStateFlow;
    public String slug;
    public final E_2 isLoading;
    public final E_2 detail;
    public final t_2 detailFlow;

    /**
     * Starts as loading, with isLoading false and detail null. detail stays null until a fetch
     * fills it.
     */
    public ReservationDetailViewModel(final ReservationRepository repository) {
        super();
        g_2.e(repository, "repository");
        this.repository = repository;
        this.uiState = y_2.b(DetailLoading.INSTANCE);
        this.uiStateFlow = new t_2(this.uiState);
        this.slug = "";
        this.isLoading = y_2.b(Boolean.FALSE);
        this.detail = y_2.b(null);
        this.detailFlow = new t_2(this.detail);
    }

    /**
     * Stores the slug and puts the state back to loading. It clears any previous detail before
     * launching the fetch, which is given the slug directly.
     */
    public final void loadDetail(final String slug) {
        g_2.e(slug, "slug");
        this.slug = slug;
        this.uiState.j(null, DetailLoading.INSTANCE);
        this.detail.i(null);
        F3.y_2.o(T_2.h(this), null, null, new ReservationDetailFetchCoroutine(this, slug, null), 3);
    }
}

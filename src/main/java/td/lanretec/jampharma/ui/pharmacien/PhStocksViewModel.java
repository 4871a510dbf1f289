package td.lanretec.jampharma.ui.pharmacien;

import app.data.repository.SyncRepository;

import I3.E_2;
import I3.t_2;
import I3.y_2;

import app.ui.misc.DetailLoading;

import app.pharmacist.reservation.StocksLoadCoroutine;

import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModel;

public final class PhStocksViewModel extends ViewModel {
    public final SyncRepository repository;
    public final E_2 mutableState;
    public final t_2 state;

    public final E_2 refreshTrigger;
    public final t_2 refreshState;

    /**
     * Neither field is set here; refresh passes only this view model to the load coroutine.
     */
    public String statusFilter;
    public String searchQuery;

    public PhStocksViewModel(SyncRepository repository) {
        super();

        this.repository = repository;
        this.mutableState = y_2.b(DetailLoading.INSTANCE);
        this.state = new t_2(mutableState);
        this.refreshTrigger = y_2.b(null);
        this.refreshState = new t_2(refreshTrigger);
    }

    public final void refresh() {
        E_2 mutableState2 = this.mutableState;
        // State goes to loading and refreshTrigger is given null before the load starts, so both
        // reflect this refresh before any result.
        mutableState2.j(null, DetailLoading.INSTANCE);
        refreshTrigger.i(null);

        // Each call launches a new StocksLoadCoroutine.
        F3.y_2.o(T_2.h(this), null, null, new StocksLoadCoroutine(this, null), 3);
    }
}

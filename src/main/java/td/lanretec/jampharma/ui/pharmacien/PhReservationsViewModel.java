package td.lanretec.jampharma.ui.pharmacien;

import app.data.repository.SyncRepository;

import I3.E_2;
import I3.t_2;
import I3.y_2;

import app.ui.misc.DetailLoading;

import app.pharmacist.reservation.PhReservationsLoadCoroutine;

import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModel;

/**
 * Le filtrage des tabs se fait côté client dans le Fragment.
 */
public final class PhReservationsViewModel extends ViewModel {
    public final SyncRepository repository;
    public final E_2 mutableState;
    public final t_2 state;

    public final E_2 refreshTrigger;
    public final t_2 refreshState;

    /**
     * Stored for the load job; this fragment always passes null, since tab filtering is done
     * client-side.
     */
    public String statusFilter;

    public PhReservationsViewModel(SyncRepository repository) {
        super();

        this.repository = repository;
        this.mutableState = y_2.b(DetailLoading.INSTANCE);
        this.state = new t_2(mutableState);
        this.refreshTrigger = y_2.b(null);
        this.refreshState = new t_2(refreshTrigger);
    }

    public final void loadReservations(String statusFilter) {
        this.statusFilter = statusFilter;

        E_2 mutableState2 = this.mutableState;
        // State goes to loading and refreshTrigger is given null before the load starts, so both
        // reflect this request before any result arrives.
        mutableState2.j(null, DetailLoading.INSTANCE);
        refreshTrigger.i(null);

        // Each call launches a new PhReservationsLoadCoroutine with the filter captured at call
        // time.
        F3.y_2.o(T_2.h(this), null, null, new PhReservationsLoadCoroutine(this, statusFilter, null), 3);
    }
}

package td.lanretec.jampharma.ui.pharmacien;

import app.data.repository.SyncRepository;

import I3.E_2;
import I3.t_2;
import I3.y_2;

import app.ui.misc.DetailLoading;

import app.pharmacist.reservation.DashboardLoadJob;

import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModel;

/**
 * Dashboard state starts at DetailLoading, so observers see loading before the first load result.
 */
public final class PhDashboardViewModel extends ViewModel {
    public final SyncRepository repository;
    public final E_2 mutableState;
    public final t_2 state;

    public PhDashboardViewModel(SyncRepository repository) {
        super();
        this.repository = repository;
        this.mutableState = y_2.b(DetailLoading.INSTANCE);
        this.state = new t_2(mutableState);
    }

    public final void refresh() {
        E_2 mutableState2 = this.mutableState;
        // back to the loading state before reloading
        mutableState2.j(null, DetailLoading.INSTANCE);
        // Every call launches another DashboardLoadJob after the reset to loading, so repeated
        // calls each start their own load.
        F3.y_2.o(T_2.h(this), null, null, new DashboardLoadJob(this, null), 3);
    }
}

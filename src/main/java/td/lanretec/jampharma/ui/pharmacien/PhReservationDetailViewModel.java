package td.lanretec.jampharma.ui.pharmacien;

import app.data.repository.SyncRepository;

import I3.E_2;
import I3.t_2;
import I3.y_2;

import app.ui.misc.DetailLoading;

import app.pharmacist.reservation.DetailState;
import app.pharmacist.reservation.ReservationDetailRequestCoroutine;
import app.pharmacist.reservation.ReservationStatusChangeCoroutine;

import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModel;

public final class PhReservationDetailViewModel extends ViewModel {
    public final SyncRepository repository;
    public final E_2 mutableState;
    public final t_2 state;
    /**
     * Last slug given to load; empty until the first load.
     */
    public String slug = "";

    public PhReservationDetailViewModel(SyncRepository repository) {
        super();
        this.repository = repository;
        this.mutableState = y_2.b(new DetailState(DetailLoading.INSTANCE, false, null));
        this.state = new t_2(mutableState);
    }

    public final void load(String slug) {
        this.slug = slug;
        E_2 mutableState2 = this.mutableState;
        // Mask 6 (binary 110) keeps acting and the third field from the current state and replaces
        // only the first with DetailLoading, so reloading during an action leaves acting true.
        mutableState2.j(null, DetailState.copy$default((DetailState) mutableState2.h(), DetailLoading.INSTANCE, false, null, 6));
        F3.y_2.o(T_2.h(this), null, null, new ReservationDetailRequestCoroutine(slug, null, this), 3);
    }

    public final void reserve(String slug) {
        E_2 mutableState2 = this.mutableState;
        // ignore while an action is still running
        if (((DetailState) mutableState2.h()).acting) {
            return;
        }
        E_2 mutableState3 = this.mutableState;
        // Mask 5 (binary 101) keeps the first and third fields and sets acting to true before
        // launching, so further reserve calls return early until something sets acting back to
        // false.
        mutableState3.j(null, DetailState.copy$default((DetailState) mutableState3.h(), null, true, null, 5));
        F3.y_2.o(T_2.h(this), null, null, new ReservationStatusChangeCoroutine(slug, null, this), 3);
    }
}

/*
 * Loads one reservation by slug and changes its status. It keeps a DetailState flow whose fields
 * are the load state, an acting flag and a third value that starts null. Each action copies the
 * current state before launching a coroutine in viewModelScope. updateStatus refuses to run while
 * acting is true.
 */
package td.lanretec.jampharma.ui.pharmacien;

import app.data.repository.SyncRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.ui.misc.DetailLoading;

import app.pharmacist.reservation.DetailState;
import app.pharmacist.reservation.ReservationDetailRequestCoroutine;
import app.pharmacist.reservation.ReservationStatusChangeCoroutine;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

public final class PhReservationDetailViewModel extends ViewModel {
    public final SyncRepository repository;
    public final MutableStateFlow<DetailState> mutableState;
    public final StateFlow<DetailState> state;
    /**
     * Set by load. updateStatus takes its own slug argument and neither reads nor changes this
     * field.
     */
    public String slug = "";

    public PhReservationDetailViewModel(SyncRepository repository) {
        super();
        this.repository = repository;
        this.mutableState = StateFlowKt.MutableStateFlow(new DetailState(DetailLoading.INSTANCE, false, null));
        this.state = FlowKt.asStateFlow(mutableState);
    }

    public final void load(String slug) {
        this.slug = slug;
        MutableStateFlow<DetailState> mutableState2 = this.mutableState;
        // Mask 6 keeps acting and the third field from the current state, so reloading does not
        // reset a running action; only the load state becomes loading.
        mutableState2.setValue(DetailState.copy$default((DetailState) mutableState2.getValue(), DetailLoading.INSTANCE, false, null, 6));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReservationDetailRequestCoroutine(slug, null, this));
    }

    public final void updateStatus(String slug) {
        MutableStateFlow<DetailState> mutableState2 = this.mutableState;
        // ignore while an action is still running
        if (((DetailState) mutableState2.getValue()).acting) {
            return;
        }
        MutableStateFlow<DetailState> mutableState3 = this.mutableState;
        // Mask 5 keeps the load state and the third field and sets only acting to true. This
        // happens before the launch, so a second call arriving now is turned away by the check
        // above.
        mutableState3.setValue(DetailState.copy$default((DetailState) mutableState3.getValue(), null, true, null, 5));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReservationStatusChangeCoroutine(slug, null, this));
    }
}

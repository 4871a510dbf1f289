/*
 * Keeps the AuthRepository, ReservationRepository and OrdonnanceRepository for the profile screen
 * and exposes the screen's ProfilUiState through a read-only StateFlow backed by a mutable one
 * that starts from a fixed default value.
 */
package td.lanretec.jampharma.ui.patient;

import androidx.lifecycle.ViewModel;

import app.data.repository.AuthRepository;
import app.data.repository.OrdonnanceRepository;
import app.data.repository.ReservationRepository;

import app.patient.ProfilUiState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;

public final class ProfilViewModel extends ViewModel {

    public final AuthRepository authRepository;
    public final ReservationRepository reservationRepository;
    public final OrdonnanceRepository ordonnanceRepository;

    public final MutableStateFlow _state;
    public final StateFlow state;

    public ProfilViewModel(AuthRepository authRepository, ReservationRepository reservationRepository, OrdonnanceRepository ordonnanceRepository) {
        super();
        // Each repository is checked before assignment, so a null dependency fails here with its
        // parameter name instead of on first use.
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(reservationRepository, "reservationRepository");
        Intrinsics.checkNotNullParameter(ordonnanceRepository, "ordonnanceRepository");
        this.authRepository = authRepository;
        this.reservationRepository = reservationRepository;
        this.ordonnanceRepository = ordonnanceRepository;
        // A StateFlow always holds a value, so collectors receive this initial state at once,
        // before any update.
        this._state = StateFlowKt.MutableStateFlow(new ProfilUiState(false, false, null, 0, 0, false, null, false, 255));
        // asStateFlow gives a read-only view of the same flow: readers of state see every value
        // set on _state but cannot set one themselves.
        this.state = FlowKt.asStateFlow(this._state);
    }
}

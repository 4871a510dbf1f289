package td.lanretec.jampharma.ui.patient;

import androidx.lifecycle.ViewModel;

import E4.AuthRepository;
import E4.OrdonnanceRepository;
import E4.ReservationRepository;

import N4.ProfilUiState;

import I3.MutableState;
import I3.MutableStateFactory;
import I3.ReadOnlyState;

import w3.Intrinsics;

/**
 * Profile state holder. All three repositories are rejected as null at construction.
 */
public final class ProfilViewModel extends ViewModel {

    public final AuthRepository authRepository;
    public final ReservationRepository reservationRepository;
    public final OrdonnanceRepository ordonnanceRepository;

    public final MutableState _state;
    public final ReadOnlyState state;

    public ProfilViewModel(AuthRepository authRepository, ReservationRepository reservationRepository, OrdonnanceRepository ordonnanceRepository) {
        super();
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(reservationRepository, "reservationRepository");
        Intrinsics.checkNotNullParameter(ordonnanceRepository, "ordonnanceRepository");
        this.authRepository = authRepository;
        this.reservationRepository = reservationRepository;
        this.ordonnanceRepository = ordonnanceRepository;
        // Starts from a fixed initial ProfilUiState. state exposes the same value read-only.
        this._state = MutableStateFactory.create(new ProfilUiState(false, false, null, 0, 0, false, null, false, 255));
        this.state = new ReadOnlyState(this._state);
    }
}

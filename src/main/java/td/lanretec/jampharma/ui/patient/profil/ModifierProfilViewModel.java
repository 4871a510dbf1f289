/*
 * Holds state for the profile-editing screen. The constructor checks authRepository with g_2.e and
 * stores it, then starts uiState from a ModifierProfilState whose first field is DetailLoading.
 * uiStateFlow wraps that same uiState, so readers of uiStateFlow see every change the activity
 * makes through uiState.
 */
package td.lanretec.jampharma.ui.patient.profil;

import I3.E_2;
import I3.t_2;
import I3.y_2;

import account.ModifierProfilState;

import androidx.lifecycle.ViewModel;

import app.data.repository.AuthRepository;

import app.ui.misc.DetailLoading;

import w3.g_2;

public final class ModifierProfilViewModel extends ViewModel {
    public final AuthRepository authRepository;
    public final E_2 uiState;
    public final t_2 uiStateFlow;

    public ModifierProfilViewModel(final AuthRepository authRepository) {
        super();
        g_2.e(authRepository, "authRepository");
        this.authRepository = authRepository;
        this.uiState = y_2.b(new ModifierProfilState(DetailLoading.INSTANCE, false, null, false));
        this.uiStateFlow = new t_2(this.uiState);
    }
}

/*
 * Holds state for the account-deletion screen. The constructor checks authRepository with g_2.e
 * and stores it, then starts uiState from a SupprimerCompteState built with fixed constructor
 * arguments. No read-only view of uiState is kept here, unlike the profile view model.
 */
package td.lanretec.jampharma.ui.patient.profil;

import I3.E_2;
import I3.y_2;

import account.SupprimerCompteState;

import androidx.lifecycle.ViewModel;

import app.data.repository.AuthRepository;

import w3.g_2;

public final class SupprimerCompteViewModel extends ViewModel {
    public final AuthRepository authRepository;
    public final E_2 uiState;

    public SupprimerCompteViewModel(final AuthRepository authRepository) {
        super();
        g_2.e(authRepository, "authRepository");
        this.authRepository = authRepository;
        this.uiState = y_2.b(new SupprimerCompteState(7, null, false, false));
    }
}

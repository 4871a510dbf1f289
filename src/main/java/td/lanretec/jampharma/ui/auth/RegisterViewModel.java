package td.lanretec.jampharma.ui.auth;

import app.data.repository.AuthRepository;

import I3.E_2;
import I3.t_2;
import I3.y_2;

import app.auth.flow.RegisterUiState;

import androidx.lifecycle.ViewModel;

import w3.g_2;

public final class RegisterViewModel extends ViewModel {

    public final AuthRepository authRepository;
    public final E_2 mutableState;
    public final t_2 state;
    public RegisterViewModel(AuthRepository authRepository) {
        super();
        g_2.e(authRepository, "authRepository");
        this.authRepository = authRepository;
        // Starts with the flag false and every other field null.
        this.mutableState = y_2.b(new RegisterUiState(false, null, null, null));
        this.state = new t_2(mutableState);
    }

    public final void updateFormFields(String email, String password) {
        E_2 mutableState;
        Object obj;
        do {
            // Retries until the swap succeeds with no other write in between, so concurrent
            // updates are not lost. Mask 9 (1 + 8) keeps the first and fourth fields.
            mutableState = this.mutableState;
        } while (!mutableState.g(obj = mutableState.h(), RegisterUiState.copy((RegisterUiState) obj, false, email, password, null, 9)));
    }
}

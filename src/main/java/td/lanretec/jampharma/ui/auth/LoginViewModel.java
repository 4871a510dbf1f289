/*
 * Holds the auth repository and one LoginUiState value. state is writable, and uiState exposes the
 * same flow read-only, so collectors of uiState see every value set through state while they
 * cannot change it themselves.
 */
package td.lanretec.jampharma.ui.auth;

import app.data.repository.AuthRepository;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.auth.flow.LoginUiState;

import androidx.lifecycle.ViewModel;

public final class LoginViewModel extends ViewModel {

    public final AuthRepository authRepository;

    public final MutableStateFlow<LoginUiState> state;
    public final StateFlow<LoginUiState> uiState;

    public LoginViewModel(AuthRepository authRepository) {
        this.authRepository = authRepository;
        
        // Begins with false and null fields until state changes.
        LoginUiState initialState = new LoginUiState(false, null, false, null);
        this.state = StateFlowKt.MutableStateFlow(initialState);
        this.uiState = FlowKt.asStateFlow(state);
    }

}

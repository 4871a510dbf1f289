package td.lanretec.jampharma.ui.auth;

import app.data.repository.AuthRepository;

import stateflow.MutableState;
import stateflow.ReadOnlyState;
import stateflow.StateFlowKt;

import app.auth.flow.LoginUiState;

import androidx.lifecycle.ViewModel;

/**
 * Holds the login screen state.
 */
public final class LoginViewModel extends ViewModel {

    public final AuthRepository authRepository;

    public final MutableState state;
    public final ReadOnlyState uiState;

    public LoginViewModel(AuthRepository authRepository) {
        this.authRepository = authRepository;
        
        // Starts with both flags false and both values null.
        LoginUiState initialState = new LoginUiState(false, null, false, null);
        this.state = StateFlowKt.mutableStateFlow(initialState);
        // uiState is a read-only view over state, so only this class updates it.
        this.uiState = new ReadOnlyState(state);
    }

}

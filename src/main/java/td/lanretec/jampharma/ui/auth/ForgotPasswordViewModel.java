package td.lanretec.jampharma.ui.auth;

import app.data.repository.AuthRepository;

import stateflow.MutableState;
import stateflow.ReadOnlyState;
import stateflow.StateFlowKt;

import app.auth.flow.ForgotUiState;

import androidx.lifecycle.ViewModel;

/**
 * Holds the forgot-password screen state.
 */
public final class ForgotPasswordViewModel extends ViewModel {

    public final AuthRepository authRepository;

    public final MutableState state;
    public final ReadOnlyState uiState;

    public ForgotPasswordViewModel(AuthRepository authRepository) {
        this.authRepository = authRepository;
        
        // Starts with both flags false and both values null.
        ForgotUiState initialState = new ForgotUiState(false, null, false, null);
        this.state = StateFlowKt.mutableStateFlow(initialState);
        // uiState only wraps state for reading, so updates must come through this class.
        this.uiState = new ReadOnlyState(state);
    }

}

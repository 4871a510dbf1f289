package td.lanretec.jampharma.ui.auth;

import app.data.repository.AuthRepository;

import stateflow.MutableState;
import stateflow.ReadOnlyState;
import stateflow.StateFlowKt;

import app.auth.flow.EmailSentUiState;

import androidx.lifecycle.ViewModel;

/**
 * Holds the email-sent screen state.
 */
public final class EmailSentViewModel extends ViewModel {

    public final AuthRepository authRepository;
    
    public final MutableState _state;
    public final ReadOnlyState uiState;

    public EmailSentViewModel(AuthRepository authRepository) {
        this.authRepository = authRepository;
        
        // Starts with every flag false and every value null.
        EmailSentUiState initialState = new EmailSentUiState(false, null, null, false, null);
        this._state = StateFlowKt.mutableStateFlow(initialState);
        // uiState is a read-only view over _state, so only this class can change it.
        this.uiState = new ReadOnlyState(_state);
    }
}

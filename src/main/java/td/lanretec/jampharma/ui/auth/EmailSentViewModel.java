/*
 * Holds the auth repository and a single EmailSentUiState value for its screen. state is the
 * writable holder and uiState a read-only view of the same flow, so collectors of uiState see
 * every value set through state.
 */
package td.lanretec.jampharma.ui.auth;

import app.data.repository.AuthRepository;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.auth.flow.EmailSentUiState;

import androidx.lifecycle.ViewModel;

public final class EmailSentViewModel extends ViewModel {

    public final AuthRepository authRepository;
    
    public final MutableStateFlow<EmailSentUiState> state;
    public final StateFlow<EmailSentUiState> uiState;

    public EmailSentViewModel(AuthRepository authRepository) {
        this.authRepository = authRepository;
        
        // Starts with all-false and null fields until something updates state.
        EmailSentUiState initialState = new EmailSentUiState(false, null, null, false, null);
        this.state = StateFlowKt.MutableStateFlow(initialState);
        this.uiState = FlowKt.asStateFlow(state);
    }
}

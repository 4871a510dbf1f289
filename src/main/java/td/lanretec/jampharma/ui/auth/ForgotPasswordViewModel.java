/*
 * Holds the auth repository and a single ForgotUiState value. state is writable and uiState is its
 * read-only view, so observers of uiState see every value later set through state, and only code
 * holding state can change it.
 */
package td.lanretec.jampharma.ui.auth;

import app.data.repository.AuthRepository;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.auth.flow.ForgotUiState;

import androidx.lifecycle.ViewModel;

public final class ForgotPasswordViewModel extends ViewModel {

    public final AuthRepository authRepository;

    public final MutableStateFlow<ForgotUiState> state;
    public final StateFlow<ForgotUiState> uiState;

    public ForgotPasswordViewModel(AuthRepository authRepository) {
        this.authRepository = authRepository;
        
        // Begins with false and null fields until state is updated.
        ForgotUiState initialState = new ForgotUiState(false, null, false, null);
        this.state = StateFlowKt.MutableStateFlow(initialState);
        this.uiState = FlowKt.asStateFlow(state);
    }

}

/*
 * Holds the registration screen's state in a mutable state flow and exposes it to collectors as a
 * read-only StateFlow. updateFormFields replaces the current state with a copy carrying a message
 * and a field name.
 */
package td.lanretec.jampharma.ui.auth;

import app.data.repository.AuthRepository;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.auth.flow.RegisterUiState;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterViewModel extends ViewModel {

    public final AuthRepository authRepository;
    public final MutableStateFlow<RegisterUiState> mutableState;
    public final StateFlow<RegisterUiState> state;
    public RegisterViewModel(AuthRepository authRepository) {
        super();
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.authRepository = authRepository;
        // Initial state: the flag is false and all three values are null.
        this.mutableState = StateFlowKt.MutableStateFlow(new RegisterUiState(false, null, null, null));
        this.state = FlowKt.asStateFlow(mutableState);
    }

    public final void updateFormFields(String message, String field) {
        MutableStateFlow<RegisterUiState> mutableState;
        Object obj;
        // Retry loop that builds a copy from the value just read and stores it only if no other
        // writer changed the state meanwhile, so concurrent updates are not lost.
        do {
            mutableState = this.mutableState;
        } while (!mutableState.compareAndSet((RegisterUiState) (obj = mutableState.getValue()), RegisterUiState.copy((RegisterUiState) obj, false, message, field, null, 9)));
    }
}

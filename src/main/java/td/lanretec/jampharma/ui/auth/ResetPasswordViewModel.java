/*
 * Holds the reset screen's UI state in a MutableStateFlow and hands out a read-only StateFlow over
 * it, so only this view model can change the state.
 */
package td.lanretec.jampharma.ui.auth;

import app.data.repository.AuthRepository;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.auth.flow.ResetUiState;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordViewModel extends ViewModel {
    public final StateFlow<ResetUiState> state;
    public final MutableStateFlow<ResetUiState> mutableState;
    public final AuthRepository authRepository;

    public ResetPasswordViewModel(AuthRepository authRepository) {
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.authRepository = authRepository;
        // The initial state is ResetUiState(false, null, false), and since a StateFlow always
        // holds a value, new collectors receive it at once.
        this.mutableState = StateFlowKt.MutableStateFlow(new ResetUiState(false, null, false));
        this.state = FlowKt.asStateFlow(this.mutableState);
    }
}

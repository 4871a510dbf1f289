/*
 * Holds the patient home screen state as two flows: loading, derived from the stored access token,
 * and uiState, a read-only view of _uiState. The constructor must build both flows before calling
 * refresh, which publishes a fresh loading state and starts AccueilRefreshTask in viewModelScope.
 */
package td.lanretec.jampharma.ui.patient;

import app.data.repository.MedicamentRepository;
import app.data.repository.AuthRepository;

import accueil.AccueilRefreshTask;
import app.patient.AccueilUiState;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.text.StringsKt;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.prefs.UserPrefs;

import kotlin.jvm.internal.Intrinsics;

public final class AccueilViewModel extends ViewModel {
	public final MedicamentRepository repository;
	public final AuthRepository authRepository;
	public final StateFlow<Boolean> loading;
	/**
	 * Only this class writes it; observers see it through the read-only uiState.
	 */
	public final MutableStateFlow<AccueilUiState> _uiState;
	public final StateFlow<AccueilUiState> uiState;

	public AccueilViewModel(
			MedicamentRepository repository,
			AuthRepository authRepository,
			UserPrefs tokenStore
	) {
		super();
		Intrinsics.checkNotNullParameter(repository, "repository");
		Intrinsics.checkNotNullParameter(authRepository, "authRepository");
		Intrinsics.checkNotNullParameter(tokenStore, "tokenStore");
		this.repository = repository;
		this.authRepository = authRepository;
		// Partage du flux issu du jeton sous forme d'état, lancé dans le scope du ViewModel
		// Loading reads true until the token-derived flow produces its first value.
		final Boolean initialValue = Boolean.TRUE;
		// true while no token is stored: tokenFlow.map { it.isNullOrBlank() }, shared eagerly.
		final Flow guest = FlowKt.map(tokenStore.getAccessTokenFlow(), (token, continuation) -> token == null || StringsKt.isBlank((String) token));
		// Eager sharing starts collecting the token flow during construction and keeps it running
		// until viewModelScope is cleared, even while no one observes.
		this.loading = FlowKt.stateIn(guest, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), initialValue);
		this._uiState = StateFlowKt.MutableStateFlow(new AccueilUiState(false, null, false, false, null, null, null, null, 255));
		this.uiState = FlowKt.asStateFlow(this._uiState);
		// Called last because refresh writes _uiState, which must already be assigned.
		this.refresh();
	}

	public final void refresh() {
		// Each refresh replaces the whole state with this one, dropping earlier values before the
		// task runs.
		AccueilUiState loadingState = new AccueilUiState(true, null, false, false, null, null, null, null, 254);
		final MutableStateFlow s = this._uiState;
		s.getClass();
		s.setValue(loadingState);

		// The launched job is not kept, so calling refresh again starts another task without
		// cancelling the previous one; all of them stop when viewModelScope is cleared.
		BuildersKt.launch(
				ViewModelKt.getViewModelScope(this),
				EmptyCoroutineContext.INSTANCE,
				CoroutineStart.DEFAULT,
				new AccueilRefreshTask(this, null)
		);
	}
}

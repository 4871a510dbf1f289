package td.lanretec.jampharma.ui.patient;

import app.data.repository.MedicamentRepository;
import app.data.repository.AuthRepository;

import accueil.AccueilRefreshTask;
import app.patient.AccueilUiState;

import coroutines.ActiveCoroutine;
import coroutines.BaseCoroutine;
import coroutines.CoroutineBuildersKt;
import coroutines.LazyCoroutine;
import coroutines.CoroutineStart;

import buffers.BufferPolicy;
import buffers.ChannelDefaults;

import execution.EmptyExecutionContext;
import execution.ExecutionContext;

import flows.EagerStartPolicy;
import flows.FlowSource;
import flows.MutableState;
import flows.ReadOnlyState;
import flows.StartPolicies;
import flows.StateFlows;
import flows.StateInTask;

import app.cache.EmailConfirmeBinding;

import mappers.TouchGestureDetector;

import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModel;

import scopes.CloseableScope;

import app.prefs.UserPrefs;

import runtime.Intrinsics;

/**
 * Home view model that exposes a loading flag derived from the token flow, plus the screen state.
 * It starts a refresh as soon as it is built.
 */
public final class AccueilViewModel extends ViewModel {
	public final MedicamentRepository repository;
	public final AuthRepository authRepository;
	public final ReadOnlyState loading;
	public final MutableState mutableUiState;
	public final ReadOnlyState uiState;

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
		final TouchGestureDetector d = new TouchGestureDetector(8, tokenStore.tokenFlow);
		// Partage du flux issu du jeton sous forme d'état, lancé dans le scope du ViewModel
		final CloseableScope scope = T_2.h(this);
		final EagerStartPolicy started = StartPolicies.eager;
		// Loading reads true until the token-derived flow produces its first value.
		final Boolean initialValue = Boolean.TRUE;
		ChannelDefaults.factory.getClass();
		final BufferPolicy overflow = BufferPolicy.defaultPolicy;
		final EmailConfirmeBinding sharing = new EmailConfirmeBinding(d, 11, EmptyExecutionContext.INSTANCE);
		final MutableState state = StateFlows.create(initialValue);
		CoroutineStart start;
		// With the eager policy, start is DEFAULT here, so sharing begins at once instead of
		// waiting for a collector.
		if (started.equals(started)) {
			start = CoroutineStart.DEFAULT;
		} else {
			start = CoroutineStart.UNDISPATCHED;
		}
		final StateInTask task = new StateInTask((FlowSource) sharing.first, state, null);
		final ExecutionContext context = CoroutineBuildersKt.newCoroutineContext(scope, (ExecutionContext) sharing.second);
		BaseCoroutine coroutine;
		if (start == CoroutineStart.LAZY) {
			coroutine = new LazyCoroutine(context, task);
		} else {
			coroutine = new ActiveCoroutine(context, true, 1);
		}
		coroutine.start(start, coroutine, task);
		// Only read-only views of the states are exposed to the screen.
		this.loading = new ReadOnlyState(state);
		this.mutableUiState = StateFlows.create(new AccueilUiState(false, null, false, false, null, null, null, null, 255));
		this.uiState = new ReadOnlyState(this.mutableUiState);
		// Called last because it writes mutableUiState, which must be assigned first.
		this.refresh();
	}

	public final void refresh() {
		// The loading state is published before the task is launched so the screen shows loading
		// immediately. Each call launches a further task.
		AccueilUiState loadingState = new AccueilUiState(true, null, false, false, null, null, null, null, 254);
		final MutableState s = this.mutableUiState;
		s.getClass();
		s.updateState(null, loadingState);

		// Launched in the view model scope, so the task is cancelled when the view model is
		// cleared.
		CoroutineBuildersKt.launch(
				T_2.h(this),
				null,
				null,
				new AccueilRefreshTask(this, null),
				3
		);
	}
}

// Left out of the build (README, "Left out"): kotlinx.coroutines' stateIn() as the minified build inlined it into
// AccueilViewModel's constructor (its map operator, SharingConfig, launchSharing task and StandaloneCoroutine are
// the library's internals); AccueilViewModel calls FlowKt.map and FlowKt.stateIn instead.
// These lines stood in AccueilViewModel.java of the first commit, at the line numbers below.

// --- first-commit lines 64-90 (less the two comments and initialValue, which stay)
		final TouchGestureDetector d = new TouchGestureDetector(8, tokenStore.tokenFlow);
		final CloseableScope scope = T_2.h(this);
		final EagerStartPolicy started = StartPolicies.eager;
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

// --- first-commit imports of the members above
import coroutines.ActiveCoroutine;
import coroutines.BaseCoroutine;
import coroutines.CoroutineBuildersKt;
import coroutines.LazyCoroutine;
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
import scopes.CloseableScope;

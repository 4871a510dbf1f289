package app.ordonnance.coroutine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The block that [OrdonnanceDetailFragment.onViewCreated] launches: while the view is started, the
 * detail state goes to [DetailStateCollector] 0 and the deleted flag to [DetailStateCollector] 1.
 */
class OrdonnanceDetailObserver(
    private val fragment: OrdonnanceDetailFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch { viewModel.ordonnanceState.collect(DetailStateCollector(fragment, 0)) }
            launch { viewModel.loading.collect(DetailStateCollector(fragment, 1)) }
        }
    }
}

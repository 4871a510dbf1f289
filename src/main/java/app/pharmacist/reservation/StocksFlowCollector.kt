package app.pharmacist.reservation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import td.lanretec.jampharma.ui.pharmacien.PhStocksFragment

/**
 * The two collectors that [StocksLoader] launches: kind 0 hands the list's state, kind 1 the time
 * of the cached list shown offline, to [StocksObserver] of the same kind.
 */
class StocksFlowCollector(
    private val fragment: PhStocksFragment,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        val flow: StateFlow<*> = if (kind == 0) viewModel.state else viewModel.refreshState
        flow.collect(StocksObserver(fragment, kind))
    }
}

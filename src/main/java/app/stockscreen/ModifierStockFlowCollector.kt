package app.stockscreen

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The two collectors that [ModifierStockLoadCoroutine] launches: kind 0 hands the editor's state,
 * kind 1 the stock line's movements, to [ModifierStockStateObserver] of the same kind.
 */
class ModifierStockFlowCollector(
    private val fragment: ModifierStockFragment,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        val flow: Flow<*> = if (kind == 0) viewModel.events else viewModel.secondEvents
        flow.collect(ModifierStockStateObserver(fragment, kind))
    }
}

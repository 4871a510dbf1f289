/*
 * Loads stocks using the view model's search query and status filter, then publishes the outcome
 * to its mutable state. StocksLoadCoroutine wraps this as a suspend block taking a scope, so it
 * can be launched. Success maps to an empty or success state; a network failure falls back to
 * cached stocks, and other failures become an error state.
 */
package app.pharmacist.reservation

import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import app.ui.misc.DetailEmpty
import app.ui.misc.DetailError
import app.ui.misc.DetailSuccess
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import td.lanretec.jampharma.data.api.dto.PhStockDto
import td.lanretec.jampharma.ui.pharmacien.PhStocksViewModel

/** The block that [PhStocksViewModel.refresh] launches: [stocksLoadCoroutine]. */
class StocksLoadCoroutine(
    private val viewModel: PhStocksViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; the load depends only on the view model.
     */
    override suspend fun invoke(scope: CoroutineScope) = stocksLoadCoroutine(viewModel)
}

suspend fun stocksLoadCoroutine(viewModel: PhStocksViewModel) {
        val repository = viewModel.repository
        when (val result = repository.fetchStocks(viewModel.searchQuery, viewModel.statusFilter)) {
            is ApiSuccess -> {
                viewModel.mutableState.value = if (result.data.isEmpty()) DetailEmpty else DetailSuccess(result.data)
            }
            is ApiFailure -> {
                // On a network failure, fall back to the cached stock list
                val cached = if (result.kind == "network") repository.jsonCache.readList("ph:stocks", PhStockDto::class.java) else {
                    null
                }
                // An empty cache counts as no cache, so the error is shown instead of an empty
                // list.
                if (cached != null && cached.data.isNotEmpty()) {
                    viewModel.refreshTrigger.value = cached.cachedAt
                    viewModel.mutableState.value = DetailSuccess(cached.data)
                } else {
                    viewModel.mutableState.value = DetailError(result.message)
                }
            }
        }
    }

/*
 * Waits briefly, then asks the sync repository for suppliers matching the typed reference and
 * stores them as the add-stock suggestions.
 */
package app.stockscreen

import app.data.api.ApiSuccess
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import td.lanretec.jampharma.ui.pharmacien.stock.AjouterStockViewModel

/** The search that the add-stock field's watcher (MultiTextWatcher kind 6) launches: [DelayedStockSearchJob]. */
class DelayedStockSearchJob(
    private val viewModel: AjouterStockViewModel,
    private val reference: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DelayedStockSearchJob(viewModel, reference)
}

internal suspend fun DelayedStockSearchJob(viewModel: AjouterStockViewModel, reference: String) {
    // This is a 300 ms pause; because delay is cancellable, a job cancelled during it makes no
    // request.
    delay(300)
    val result = viewModel.syncRepository.searchSuppliers(reference)
    // On failure the previous suggestions stay as they were.
    if (result is ApiSuccess) {
        viewModel.state.value = viewModel.state.value.copy(suggestions = result.data)
    }
}

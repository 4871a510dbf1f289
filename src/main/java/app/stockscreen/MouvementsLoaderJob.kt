/*
 * Fetches stock movements for a query and publishes the returned items to the edit-stock view
 * model.
 */
package app.stockscreen

import app.data.api.ApiSuccess
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import td.lanretec.jampharma.data.api.dto.MouvementListResponse
import td.lanretec.jampharma.ui.pharmacien.stock.ModifierStockViewModel

/** The block that [ModifierStockFragment.onViewCreated] launches: [MouvementsLoaderJob]. */
class MouvementsLoaderJob(
    private val viewModel: ModifierStockViewModel,
    private val slug: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The slug given to the constructor becomes the search query.
     */
    override suspend fun invoke(scope: CoroutineScope) = MouvementsLoaderJob(viewModel, slug)
}

internal suspend fun MouvementsLoaderJob(viewModel: ModifierStockViewModel, searchQuery: String) {
    val result = viewModel.syncRepository.fetchMouvements(searchQuery)
    // A failed fetch, null data or null items all leave the current movements unchanged.
    if (result is ApiSuccess) {
        val value: MouvementListResponse? = result.data
        if (value != null) {
            // An empty list is still published and replaces the earlier items.
            value.items?.let { viewModel.mouvements.value = it }
        }
    }
}

package app.stockscreen

import app.data.repository.ApiSuccess
import td.lanretec.jampharma.data.api.dto.MouvementListResponse
import td.lanretec.jampharma.ui.pharmacien.stock.ModifierStockViewModel

internal suspend fun MouvementsLoaderJob(viewModel: ModifierStockViewModel, searchQuery: String) {
    val result = viewModel.syncRepository.fetchMouvements(searchQuery)
    if (result is ApiSuccess) {
        val value: MouvementListResponse? = result.data
        if (value != null) {
            // A failed fetch, a null response or null items leave the current mouvements list
            // untouched.
            value.items?.let { viewModel.mouvements.value = it }
        }
    }
}

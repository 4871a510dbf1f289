package app.stockscreen

import app.data.repository.ApiSuccess
import kotlinx.coroutines.delay
import td.lanretec.jampharma.ui.pharmacien.stock.AjouterStockViewModel

internal suspend fun DelayedStockSearchJob(viewModel: AjouterStockViewModel, reference: String) {
    // Waits 300 ms before searching; a failed search keeps the previous suggestions.
    delay(300)
    val result = viewModel.syncRepository.searchSuppliers(reference)
    if (result is ApiSuccess) {
        viewModel.state.value = viewModel.state.value.copy(suggestions = result.data)
    }
}

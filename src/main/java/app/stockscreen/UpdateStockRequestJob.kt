package app.stockscreen

import app.data.repository.ApiFailure
import app.data.repository.ApiSuccess
import td.lanretec.jampharma.data.api.dto.MajStockRequest
import td.lanretec.jampharma.ui.pharmacien.stock.ModifierStockViewModel

internal suspend fun UpdateStockRequestJob(productId: Int, quantity: Int, threshold: Int, urgent: Boolean?, viewModel: ModifierStockViewModel, reference: String?) {
    // Negative ids and quantities become 0, and thresholds below 1 become 1; for example, quantity
    // -5 sends 0.
    val safeProductId = if (productId < 0) 0 else productId
    val safeQuantity = if (quantity < 0) 0 else quantity
    val safeThreshold = if (threshold < 1) 1 else threshold
    val request = MajStockRequest(safeProductId, safeQuantity, safeThreshold, urgent)
    // Success marks the state saved; failure keeps the message, and both clear saving.
    when (val result = viewModel.syncRepository.updateStock(reference, request)) {
        is ApiSuccess -> viewModel.state.value = viewModel.state.value.copy(saving = false, saved = true)
        is ApiFailure -> viewModel.state.value =
            viewModel.state.value.copy(saving = false, error = result.message)
    }
}

/*
 * Sends a stock update for the item named by the reference and records the outcome in the
 * edit-stock view model's state, clearing the saving flag and setting saved or the failure
 * message.
 */
package app.stockscreen

import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import td.lanretec.jampharma.data.api.dto.MajStockRequest
import td.lanretec.jampharma.ui.pharmacien.stock.ModifierStockViewModel

/**
 * The save that [ModifierStockClickListener] launches (its kind 4), with the arguments in its order:
 * [UpdateStockRequestJob].
 */
class ModifierStockSaveJob(
    private val quantity: Int,
    private val price: Int,
    private val threshold: Int,
    private val exclusif: Boolean?,
    private val viewModel: ModifierStockViewModel,
    private val slug: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Forwards the stored fields in order, with the slug as the reference; the scope and the
     * constructor's continuation go unused.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        UpdateStockRequestJob(quantity, price, threshold, exclusif, viewModel, slug)
}

internal suspend fun UpdateStockRequestJob(productId: Int, quantity: Int, threshold: Int, urgent: Boolean?, viewModel: ModifierStockViewModel, reference: String?) {
    // Inputs are clamped before sending: a negative product id or quantity becomes 0 and a
    // threshold below 1 becomes 1, so quantity -3 gives 0 and threshold 0 gives 1.
    val safeProductId = if (productId < 0) 0 else productId
    val safeQuantity = if (quantity < 0) 0 else quantity
    val safeThreshold = if (threshold < 1) 1 else threshold
    // urgent may be null and is passed through unchanged.
    val request = MajStockRequest(safeProductId, safeQuantity, safeThreshold, urgent)
    when (val result = viewModel.syncRepository.updateStock(reference, request)) {
        is ApiSuccess -> viewModel.state.value = viewModel.state.value.copy(saving = false, saved = true)
        is ApiFailure -> viewModel.state.value =
            viewModel.state.value.copy(saving = false, error = result.message)
    }
}

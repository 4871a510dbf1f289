/*
 * Sends a new-stock request and records the outcome in the add-stock view model's state, clearing
 * the saving flag either way and setting either saved or the failure message.
 */
package app.stockscreen

import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import td.lanretec.jampharma.data.api.dto.CreateStockRequest
import td.lanretec.jampharma.ui.pharmacien.stock.AjouterStockViewModel

/**
 * The save that [AjouterStockClickListener] launches (its kind 3), with the arguments in its order:
 * [CreateStockRequestJob].
 */
class AjouterStockSaveJob(
    private val productId: Int,
    private val quantity: Int,
    private val price: Int,
    private val threshold: Int,
    private val exclusif: Boolean,
    private val viewModel: AjouterStockViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs the request with the stored fields; the scope and the continuation passed to the
     * constructor go unused.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        CreateStockRequestJob(productId, quantity, threshold, price, exclusif, viewModel)
}

internal suspend fun CreateStockRequestJob(productId: Int, quantity: Int, threshold: Int, price: Int, urgent: Boolean, viewModel: AjouterStockViewModel) {
    // Price is raised to at least 1: 0 or -5 both become 1, while 12 stays 12.
    val safePrice = if (price < 1) 1 else price
    // The request takes price before threshold, unlike this function's parameters.
    val request = CreateStockRequest(productId, quantity, safePrice, threshold, urgent)
    when (val result = viewModel.syncRepository.createStock(request)) {
        is ApiSuccess -> viewModel.state.value = viewModel.state.value.copy(saving = false, saved = true)
        is ApiFailure -> viewModel.state.value =
            viewModel.state.value.copy(saving = false, error = result.message)
    }
}

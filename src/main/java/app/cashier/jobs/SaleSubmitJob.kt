/*
 * Turns the cart into a sale request and sends it; every outcome clears isLoading by copying the
 * current state, which keeps its other fields.
 */
package app.cashier.jobs

import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import td.lanretec.jampharma.data.api.dto.CreateSaleRequest
import td.lanretec.jampharma.data.api.dto.SaleItemDto
import td.lanretec.jampharma.ui.pharmacien.caisse.EncaissementViewModel

/** Envoie la vente au serveur ; en cas d'échec réseau, la met en file locale. */
internal suspend fun SaleSubmitJob(
    items: List<CartItem>, customerId: Int?, viewModel: EncaissementViewModel, saleId: Int,
) {
    val repo = viewModel.repository
    val mutableState = viewModel._state
    // The payment method is fixed, and the view model's session id becomes the idempotency key for
    // every sale sent in that session.
    val request = CreateSaleRequest(
        items = items.map { SaleItemDto(it.id, it.quantity) },
        paymentMethod = "espece",
        montantRecu = customerId,
        idempotencyKey = viewModel.sessionId,
    )
    when (val r = repo.createSale(request)) {
        is ApiSuccess -> mutableState.value = mutableState.value.copy(isLoading = false, sale = r.value)
        is ApiFailure -> if (r.kind == "network") {
            // The request is written locally under saleId on the IO dispatcher before the state is
            // flagged offline.
            withContext(Dispatchers.IO) { repo.saveSaleLocal(saleId, request) }
            mutableState.value = mutableState.value.copy(isLoading = false, offline = true)
        } else {
            mutableState.value = mutableState.value.copy(isLoading = false, errorMessage = r.message)
        }
    }
}

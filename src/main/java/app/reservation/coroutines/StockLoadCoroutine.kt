/*
 * Loads the stocks for a new reservation and preselects the requested medicaments. invoke passes
 * slug and slugs to loadStocks, which keeps the list in stocks, publishes DetailEmpty or
 * DetailSuccess, and on failure sets DetailError.
 */
package app.reservation.coroutines

import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import app.ui.misc.DetailEmpty
import app.ui.misc.DetailError
import app.ui.misc.DetailSuccess
import kotlinx.coroutines.flow.update
import td.lanretec.jampharma.data.api.dto.StockDto
import td.lanretec.jampharma.ui.patient.reservation.NouvelleReservationViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block that [NouvelleReservationViewModel.loadReservation] launches: [loadStocks]. */
class StockLoadCoroutine(
    private val viewModel: NouvelleReservationViewModel,
    private val slug: String,
    private val slugs: List<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadStocks(slug, slugs)
}


suspend fun NouvelleReservationViewModel.loadStocks(slug: String, slugs: List<String>) {
    when (val result = repository.getStocks(slug)) {
        is ApiSuccess -> {
            val list = result.data as List<StockDto>
            stocks = list
            uiState.update { it.copy(stocks = if (list.isEmpty()) DetailEmpty else DetailSuccess(list)) }
            // Preselect one unit of each requested medicament
            if (slugs.isNotEmpty())
                // Stocks with a null medicament never match, since slugs holds no nulls. For slugs
                // [a] over stocks for a, b and none, only the a stock gets quantity 1, and so does
                // every other stock sharing slug a.
                list.filter { slugs.contains(it.medicament?.slug) }.forEach { updateQuantity(it.id, 1) }
        }
        is ApiFailure -> uiState.update { it.copy(stocks = DetailError(result.message)) }
    }
}

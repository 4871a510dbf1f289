/*
 * Refreshes the cashier screen in a fixed order: sales sync, the total and sales counts, then the
 * drawer state, which picks between searchMedicaments, the closed state, loadAndFilterStocks or an
 * error state.
 */
package app.cashier.jobs

import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import app.cashier.jobs.EmptyState as CaisseClosedState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseViewModel

internal suspend fun PhCaisseViewModel.caisseRefreshJob() {
    val flushed = withContext(Dispatchers.IO) { repository.syncSales() }
    // A zero result leaves syncedCount at its previous value.
    if (flushed > 0) syncedCount.value = flushed

    mutableTotalCount.value = withContext(Dispatchers.IO) { repository.fetchTotalCount() }

    val salesCount = repository.fetchSalesCount()
    if (salesCount > 0) mutableSalesCount.value = salesCount

    when (val caisseResult = repository.getCashDrawerState()) {
        is ApiSuccess -> {
            val etat = caisseResult.value
            mutableStockAvailable.value = false
            caisseEtat = etat
            if (etat.ouverte) {
                searchMedicaments()
            } else {
                mutableState.value = CaisseClosedState
            }
        }
        is ApiFailure -> {
            // A failure switches to stock mode only when its kind is "network" and
            // isCashDrawerOpen() is true; any other failure becomes a PaymentErrorState carrying
            // its message.
            if (caisseResult.kind == "network" && repository.isCashDrawerOpen()) {
                mutableStockAvailable.value = true
                loadAndFilterStocks()
            } else {
                mutableState.value = PaymentErrorState(caisseResult.message)
            }
        }
    }
}

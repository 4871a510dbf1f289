/*
 * Passes every stocks refreshState value to renderRefreshBar until the collecting coroutine is
 * cancelled.
 */
package app.pharmacist.reservation

import td.lanretec.jampharma.ui.pharmacien.PhStocksFragment

class PhStocksSecondaryFlowCollector(
    private val fragment: PhStocksFragment,
) {
    suspend fun invokeSuspend(): Nothing {
        fragment.viewModel.refreshState.collect { updatedAt ->
            fragment.renderRefreshBar(updatedAt)
        }
    }
}

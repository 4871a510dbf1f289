/*
 * Forwards every refreshState value to the fragment's refresh bar until the collecting coroutine
 * is cancelled.
 */
package app.pharmacist.reservation

import td.lanretec.jampharma.ui.pharmacien.PhReservationsFragment

class PhReservationsSecondaryFlowCollector(
    private val fragment: PhReservationsFragment,
) {
    suspend fun invokeSuspend(): Nothing {
        fragment.viewModel.refreshState.collect { updatedAt ->
            fragment.renderRefreshBar(updatedAt)
        }
    }
}

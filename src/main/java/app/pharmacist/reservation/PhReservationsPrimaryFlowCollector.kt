/*
 * Collects the reservations view model's uiState and turns each state into exactly one render call
 * on the fragment. Loading shows the shimmer, success shows the list, empty shows the empty view,
 * and an error shows its message. A state of any other type is ignored.
 */
package app.pharmacist.reservation

import app.ui.misc.DetailEmpty
import app.ui.misc.DetailError
import app.ui.misc.DetailLoading
import app.ui.misc.DetailSuccess
import td.lanretec.jampharma.ui.pharmacien.PhReservationsFragment

class PhReservationsPrimaryFlowCollector(
    private val fragment: PhReservationsFragment,
) {
    /**
     * Declared Nothing because collect never completes on its own here; it ends only when the
     * coroutine is cancelled or an exception is thrown.
     */
    suspend fun invokeSuspend(): Nothing {
        fragment.viewModel.uiState.collect { detailState ->
            if (detailState is DetailLoading) {
                fragment.renderShimmer()
            } else if (detailState is DetailSuccess) {
                fragment.renderList(detailState.data)
            } else if (detailState is DetailEmpty) {
                fragment.renderEmpty()
            } else if (detailState is DetailError) {
                fragment.renderError(detailState.message)
            }
        }
    }
}

package app.reservation.coroutines

import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import app.ui.misc.DetailError
import td.lanretec.jampharma.ui.patient.reservation.ReservationDetailViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block that the cancel dialog's confirm button launches ([app.ordonnance.coroutine.DialogConfirmListener]): [refreshDetail]. */
class ReservationDetailRefreshCoroutine(
    private val viewModel: ReservationDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshDetail()
}


suspend fun ReservationDetailViewModel.refreshDetail() {
    // Only success reloads the detail. A failure shows its message, with the retry that reloads it.
    when (val result = repository.cancelReservation(slug)) {
        is ApiSuccess -> { isLoading.value = true; loadDetail(slug) }
        is ApiFailure -> uiState.value = DetailError(result.message)
    }
}

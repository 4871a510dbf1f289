/*
 * Submits the chosen quantities as a reservation under the view model's slug; both outcomes clear
 * submitting in uiState, success setting created and failure setting error.
 */
package app.reservation.coroutines

import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import kotlinx.coroutines.flow.update
import td.lanretec.jampharma.data.api.dto.ReservationItemInput
import td.lanretec.jampharma.ui.patient.reservation.NouvelleReservationViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block that the submit button launches ([NouvelleReservationClickListener]): [submitReservation]. */
class ReservationSubmitCoroutine(
    private val selection: Map<Int, Int>,
    private val viewModel: NouvelleReservationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitReservation(selection)
}


suspend fun NouvelleReservationViewModel.submitReservation(items: Map<Int, Int>) {
    // Each entry passes its key, then its value, to ReservationItemInput, so {5=2, 9=1} gives
    // (5,2) and (9,1); an empty map sends an empty list.
    val list = items.map { ReservationItemInput(it.key, it.value) }
    when (val result = repository.submitReservation(slug, list)) {
        is ApiSuccess -> uiState.update { it.copy(submitting = false, created = result.data) }
        is ApiFailure -> uiState.update { it.copy(submitting = false, error = result.message) }
    }
}

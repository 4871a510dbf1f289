/*
 * Carries out a pharmacist action on the reservation named by viewModel.slug, with the repository
 * call chosen by the status string. After the call, acting is cleared. A success reloads the whole
 * detail, and a failure stores the message in the state's error field while keeping the loaded
 * data.
 */
package app.pharmacist.reservation

import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import td.lanretec.jampharma.ui.pharmacien.PhReservationDetailViewModel

class ReservationStatusChangeCoroutine(
    private val status: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: PhReservationDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The block that [PhReservationDetailViewModel] launches. */
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        val repository = viewModel.repository
        val slug = viewModel.slug
        // Only "valider", "prete" and "recuperee" map to their own calls. Any other string, an
        // empty one included, cancels the reservation.
        val result = when (status) {
            "valider" -> repository.validateReservation(slug)
            "prete" -> repository.markReservationReady(slug)
            "recuperee" -> repository.markReservationPickedUp(slug)
            else -> repository.cancelReservation(slug)
        }

        val state = viewModel.mutableState
        // acting is reset before the result is checked, so it is cleared on both success and
        // failure.
        state.value = state.value.copy(acting = false)

        when (result) {
            is ApiSuccess -> viewModel.load(viewModel.slug)
            is ApiFailure -> {
                // The current data is kept, and only error is set, so the reservation stays
                // visible beside the message.
                val errorState = viewModel.mutableState
                errorState.value = errorState.value.copy(error = result.message)
            }
        }
    }
}

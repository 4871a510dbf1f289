package app.pharmacist.reservation

import app.util.ApiFailure
import app.util.ApiSuccess
import td.lanretec.jampharma.ui.pharmacien.PhReservationDetailViewModel

class ReservationStatusChangeCoroutine(
    private val status: String,
    private val viewModel: PhReservationDetailViewModel,
) {
    suspend fun invokeSuspend() {
        val repository = viewModel.repository
        val slug = viewModel.slug
        // Any status other than the three known strings cancels the reservation.
        val result = when (status) {
            "valider" -> repository.validateReservation(slug)
            "prete" -> repository.markReservationReady(slug)
            "recuperee" -> repository.markReservationPickedUp(slug)
            else -> repository.cancelReservation(slug)
        }

        val state = viewModel.state
        // acting is cleared before the result is checked, so success and failure both end the
        // action.
        state.value = state.value.copy(acting = false)

        when (result) {
            is ApiSuccess -> viewModel.load(viewModel.slug)
            is ApiFailure -> {
                val errorState = viewModel.state
                errorState.value = errorState.value.copy(error = result.message)
            }
        }
    }
}

package app.pharmacist.reservation

import app.ui.misc.DetailError
import app.ui.misc.DetailSuccess
import app.util.ApiFailure
import app.util.ApiSuccess
import td.lanretec.jampharma.ui.pharmacien.PhReservationDetailViewModel

class ReservationDetailRequestCoroutine(
    private val status: String,
    private val viewModel: PhReservationDetailViewModel,
) {
    suspend fun invokeSuspend() {
        // status is passed to getReservation as the reservation key.
        val res = viewModel.repository.getReservation(status)
        when (res) {
            is ApiSuccess -> {
                val state = viewModel.state
                // Only data is replaced; fields such as acting and error keep their current
                // values.
                state.value = state.value.copy(
                    data = DetailSuccess(
                        res.data
                    )
                )
            }
            is ApiFailure -> {
                val state = viewModel.state
                state.value = state.value.copy(
                    data = DetailError(
                        res.message
                    )
                )
            }
        }
    }
}

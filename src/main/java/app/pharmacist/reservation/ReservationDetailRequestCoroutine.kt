/*
 * Fetches one reservation through repository.getReservation, passing the status argument. The
 * result goes into the data field of the detail view model's state: DetailSuccess holds the
 * reservation, and DetailError holds the failure message.
 */
package app.pharmacist.reservation

import app.ui.misc.DetailError
import app.ui.misc.DetailSuccess
import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import td.lanretec.jampharma.ui.pharmacien.PhReservationDetailViewModel

class ReservationDetailRequestCoroutine(
    private val status: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: PhReservationDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The block that [PhReservationDetailViewModel] launches. */
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        val res = viewModel.repository.getReservation(status)
        when (res) {
            is ApiSuccess -> {
                val state = viewModel.mutableState
                // copy replaces only data, so fields such as acting and error keep their current
                // values.
                state.value = state.value.copy(
                    data = DetailSuccess(
                        res.data
                    )
                )
            }
            is ApiFailure -> {
                val state = viewModel.mutableState
                // On failure only data changes. The message shows as the detail content, and the
                // separate error field stays untouched.
                state.value = state.value.copy(
                    data = DetailError(
                        res.message
                    )
                )
            }
        }
    }
}

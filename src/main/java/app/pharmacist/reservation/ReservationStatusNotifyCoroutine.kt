/*
 * Runs the same status dispatch from the reservations list, with filter passed as the reservation
 * identifier. "valider", "prete" and "recuperee" pick their calls, and any other status cancels.
 */
package app.pharmacist.reservation

import app.data.api.ApiSuccess
import td.lanretec.jampharma.ui.pharmacien.PhReservationsViewModel

class ReservationStatusNotifyCoroutine(
    private val status: String,
    private val viewModel: PhReservationsViewModel,
    private val filter: String,
) {
    suspend fun invokeSuspend() {
        val repository = viewModel.repository
        val res = when (status) {
            "valider" -> repository.validateReservation(filter)
            "prete" -> repository.markReservationReady(filter)
            "recuperee" -> repository.markReservationPickedUp(filter)
            else -> repository.cancelReservation(filter)
        }
        // Only a success reloads the list, using the view model's current statusFilter. A failure
        // changes no state.
        if (res is ApiSuccess) {
            val slug2 = viewModel
            slug2.loadReservations(slug2.statusFilter)
        }
    }
}

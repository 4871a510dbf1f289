/*
 * Cancels a reservation by slug through the list view model; on success it reloads the list via
 * refresh, and on failure it passes the message to the callback.
 */
package app.reservation.coroutines

import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import app.patient.ReservationMessageHandler
import td.lanretec.jampharma.ui.patient.reservation.ReservationsViewModel

suspend fun ReservationsViewModel.lookupReservation(slug: String, callback: ReservationMessageHandler) {
    when (val result = repository.cancelReservation(slug)) {
        is ApiSuccess -> refresh()
        is ApiFailure -> callback.showMessage(result.message)
    }
}

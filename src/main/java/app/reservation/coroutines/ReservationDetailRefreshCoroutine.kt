package app.reservation.coroutines

import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import td.lanretec.jampharma.ui.patient.reservation.ReservationDetailViewModel

suspend fun ReservationDetailViewModel.refreshDetail() {
    // Only success reloads the detail. A failure is dropped without changing state.
    when (val result = repository.cancelReservation(slug)) {
        is ApiSuccess -> { isLoading.value = true; loadDetail(slug) }
        is ApiFailure -> Unit
    }
}

/*
 * Reads viewModel.value as a ReservationDetailViewModel and feeds its uiStateFlow to a
 * StateCollector built with 13.
 */
package app.reservation.coroutines

import app.ui.state.StateCollector
import td.lanretec.jampharma.ui.patient.reservation.ReservationDetailViewModel
import td.lanretec.jampharma.ui.patient.reservation.ReservationSuccessActivity

suspend fun ReservationSuccessActivity.collectSuccessState() {
    (viewModel.value as ReservationDetailViewModel).uiStateFlow.collect(StateCollector(13, this))
}

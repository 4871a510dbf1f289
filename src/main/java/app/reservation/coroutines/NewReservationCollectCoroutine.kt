/*
 * Feeds the activity's viewModel.uiStateFlow into a StateCollector built with 12 and the activity.
 */
package app.reservation.coroutines

import app.ui.state.StateCollector
import td.lanretec.jampharma.ui.patient.reservation.NouvelleReservationActivity

suspend fun NouvelleReservationActivity.collectNewReservationState() {
    viewModel.uiStateFlow.collect(StateCollector(12, this))
}

/*
 * Renders each reservation detail state and never returns normally.
 */
package app.pharmacist.reservation

internal suspend fun PhReservationDetailFragment.reservationCollectJob(): Nothing =
    getViewModel().state.collect { state -> render(state) }

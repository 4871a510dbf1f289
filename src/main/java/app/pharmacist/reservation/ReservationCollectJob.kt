package app.pharmacist.reservation

/**
 * Renders each emitted state; returns only when collection ends or is cancelled.
 */
internal suspend fun PhReservationDetailFragment.reservationCollectJob() =
    viewModel.state.collect { state -> render(state) }

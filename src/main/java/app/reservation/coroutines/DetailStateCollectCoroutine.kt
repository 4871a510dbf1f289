package app.reservation.coroutines

suspend fun ReservationDetailFragment.collectDetailState() {
    // collect suspends until cancelled.
    viewModel.uiStateFlow.collect(ReservationDetailStateCollector(this, 0))
}

package app.reservation.coroutines

suspend fun ReservationDetailFragment.collectDetailAlerts() {
    // Same collector class; the second argument selects alert handling.
    viewModel.detailFlow.collect(ReservationDetailStateCollector(this, 1))
}

package app.data.repository

/**
 * Kind 0 reads a reservation, 1 cancels it; any other value loads a pharmacy's stocks.
 */
suspend fun ReservationRepository.fetchApi(kind: Int, id: String): Any =
  when (kind) {
    0 -> api.getReservationDetail(id)
    1 -> api.cancelReservation(id)
    else -> api.pharmacieStocks(id)
  }

package app.data.repository

/**
 * Kind 0 and 1 select specific calls; any other value fetches instructions.
 */
suspend fun ReservationRepository.fetchApi(kind: Int, id: String): Any =
  when (kind) {
    0 -> api.reservation(id)
    1 -> api.createPaymentMethod(id)
    else -> api.instructions(id)
  }

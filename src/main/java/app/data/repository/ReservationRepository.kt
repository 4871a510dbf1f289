package app.data.repository

import td.lanretec.jampharma.data.api.ApiService

class ReservationRepository(
    private val api: ApiService
) {
    /**
     * Blank search is sent as absent; status is passed unchanged.
     */
    suspend fun getReservations(status: String, search: String?) =
        api.getReservations(status = status, search = search?.ifBlank { null })
}

/*
 * Wraps the reservation endpoints of ApiService in apiCall so that each returns an ApiResult, and
 * writes successful list and detail responses into the CacheStore. Only getReservations and
 * getReservationDetail write to the cache, and refresh goes through getReservations, so the same
 * caching rule applies to it.
 */
package app.data.repository

import app.cache.CacheStore
import app.data.api.ApiResult
import app.data.api.ApiSuccess
import app.data.api.safeApiCall as apiCall
import com.squareup.moshi.Moshi
import td.lanretec.jampharma.data.api.ApiService
import td.lanretec.jampharma.data.api.dto.CreateReservationRequest
import td.lanretec.jampharma.data.api.dto.ReservationDto
import td.lanretec.jampharma.data.api.dto.ReservationItemInput
import td.lanretec.jampharma.data.api.dto.ReservationListResponse
import td.lanretec.jampharma.data.api.dto.StatutResponse
import td.lanretec.jampharma.data.api.dto.StockDto

class ReservationRepository(
    val api: ApiService,
    private val moshi: Moshi,
    val jsonCache: CacheStore,
) {
    suspend fun getReservations(status: String?, search: String? = null): ApiResult<ReservationListResponse> {
        // A blank search is sent as null, so "" and "  " reach the API the same way as no search
        // at all.
        val result = apiCall(moshi) { api.getReservations(status = status, search = search?.ifBlank { null }) }
        // Only the unfiltered list is cached.
        if (result is ApiSuccess && status.isNullOrBlank() && search.isNullOrBlank()) {
            // Only result.data.items is stored, so the cached copy keeps the list entries and
            // drops the rest of the response.
            jsonCache.saveList(KEY_RESERVATION_LIST, result.data.items, ReservationDto::class.java)
        }
        return result
    }

    suspend fun getReservationDetail(id: String): ApiResult<ReservationDto> {
        val result = apiCall(moshi) { api.getReservationDetail(id) }
        if (result is ApiSuccess) {
            // Each reservation has its own key, so id "42" is stored under "resa:detail:42", and a
            // later success for the same id overwrites it.
            jsonCache.saveValue("resa:detail:$id", result.data, ReservationDto::class.java)
        }
        return result
    }

    /** Reloads the list, so the cached copy is fresh for offline use. */
    suspend fun refresh() {
        getReservations(null)
    }

    /**
     * The pharmacy slug and the item list go out in one request, and nothing is cached.
     */
    suspend fun submitReservation(pharmacySlug: String, items: List<ReservationItemInput>): ApiResult<ReservationDto> =
        apiCall(moshi) { api.createReservation(CreateReservationRequest(pharmacySlug = pharmacySlug, items = items)) }

    suspend fun cancelReservation(slug: String): ApiResult<StatutResponse> =
        apiCall(moshi) { fetchApi(1, slug) as StatutResponse }

    /** The stocks of one pharmacy, to pick what to reserve. */
    suspend fun getStocks(pharmacySlug: String): ApiResult<List<StockDto>> =
        apiCall(moshi) { @Suppress("UNCHECKED_CAST") (fetchApi(2, pharmacySlug) as List<StockDto>) }

    companion object {
        private const val KEY_RESERVATION_LIST = "resa:list"
    }
}

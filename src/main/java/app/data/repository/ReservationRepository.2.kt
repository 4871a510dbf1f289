package app.data.repository

import app.cache.JsonCache
import app.data.api.ApiResult
import app.data.api.ApiService
import app.data.api.apiCall
import com.squareup.moshi.Moshi
import td.lanretec.jampharma.data.api.dto.ReservationDto
import td.lanretec.jampharma.data.api.dto.ReservationListResponse

class ReservationRepository(
    private val api: ApiService,
    private val moshi: Moshi,
    private val jsonCache: JsonCache,
) {
    /**
     * Filtered results are returned but never cached, so the cached list always reflects the
     * unfiltered query.
     */
    suspend fun getReservations(status: String?): ApiResult<ReservationListResponse> {
        val result = apiCall(moshi) { api.getReservations(status) }
        // Only the unfiltered list is cached.
        if (result is ApiResult.Success && status.isNullOrBlank()) {
            // Only the items are stored; other fields of the response are not cached.
            jsonCache.saveList(KEY_RESERVATION_LIST, result.data.items, ReservationDto::class.java)
        }
        return result
    }

    suspend fun getReservationDetail(id: String): ApiResult<ReservationDto> {
        val result = apiCall(moshi) { api.getReservationDetail(id) }
        if (result is ApiResult.Success) {
            // Each detail is cached under its own id key. A failed call leaves any earlier cached
            // entry in place.
            jsonCache.saveValue("resa:detail:$id", result.data, ReservationDto::class.java)
        }
        return result
    }

    companion object {
        private const val KEY_RESERVATION_LIST = "resa:list"
    }
}

/*
 * Loads one reservation's detail into uiState, with invoke forwarding the stored slug. Success
 * publishes the fetched data; a failure uses a cached copy if one exists, else publishes
 * DetailError.
 */
package app.reservation.coroutines

import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import app.ui.misc.DetailError
import app.ui.misc.DetailSuccess
import td.lanretec.jampharma.data.api.dto.ReservationDto
import td.lanretec.jampharma.ui.patient.reservation.ReservationDetailViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block that [ReservationDetailViewModel.loadDetail] launches: [fetchDetail]. */
class ReservationDetailFetchCoroutine(
    private val viewModel: ReservationDetailViewModel,
    private val slug: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchDetail(slug)
}


suspend fun ReservationDetailViewModel.fetchDetail(slug: String) {
    when (val result = repository.getReservationDetail(slug)) {
        is ApiSuccess -> uiState.value = DetailSuccess(result.data)
        is ApiFailure -> {
            // Fall back to the cached detail only when the failure is a network one
            val cached = if (result.kind == "network")
                // The key is built from the slug, so slug abc reads resa:detail:abc; other failure
                // kinds skip the cache and end in DetailError.
                repository.jsonCache.read("resa:detail:$slug", ReservationDto::class.java)
            else null
            if (cached != null) {
                // Stores the cache's cachedAt in detail before the cached data is published.
                detail.value = cached.cachedAt
                uiState.value = DetailSuccess(cached.data)
            } else {
                uiState.value = DetailError(result.message)
            }
        }
    }
}

/*
 * Loads the pharmacist's reservations for one filter and publishes the outcome into the view
 * model's mutableState. A success becomes DetailEmpty or DetailSuccess depending on whether the
 * list has items. A failure of kind "network" first tries the JSON cache for the same filter, and
 * only shows DetailError when the cache has nothing to offer.
 */
package app.pharmacist.reservation

import app.ui.misc.DetailEmpty
import app.ui.misc.DetailError
import app.ui.misc.DetailSuccess
import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import td.lanretec.jampharma.data.api.dto.PhReservationDto
import td.lanretec.jampharma.ui.pharmacien.PhReservationsViewModel

class PhReservationsLoadCoroutine(
    private val viewModel: PhReservationsViewModel,
    private val filter: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /** The block that [PhReservationsViewModel.loadReservations] launches. */
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        val repository = viewModel.repository
        val res = repository.fetchReservations(filter)
        when (res) {
            is ApiSuccess -> {
                val list = res.data
                // An empty list becomes DetailEmpty, not DetailSuccess with no items, so the
                // screen can show its empty state.
                viewModel.mutableState.value = if (list.isEmpty()) {
                    DetailEmpty
                } else {
                    DetailSuccess(list)
                }
            }
            is ApiFailure -> {
                // On a network failure, fall back to the cached list for this filter
                if (res.kind == "network") {
                    // A null or blank filter shares one cache entry; for example, a filter of "  "
                    // reads the key "ph:resa:all".
                    val key = if (filter == null || filter.isBlank()) "all" else filter
                    val cached = repository.jsonCache.readList(
                        "ph:resa:$key",
                        PhReservationDto::class.java
                    )
                    // A cached list with no items counts as no cache, and control falls through to
                    // the error state.
                    if (cached != null && cached.data.isNotEmpty()) {
                        // The time the cache was written is put into refreshTrigger, so the stale
                        // list carries its age.
                        viewModel.refreshTrigger.value = cached.cachedAt
                        viewModel.mutableState.value = DetailSuccess(cached.data)
                        return
                    }
                }
                // Reached for every failure kind other than "network", and for network failures
                // with no usable cache.
                viewModel.mutableState.value = DetailError(res.message)
            }
        }
    }
}

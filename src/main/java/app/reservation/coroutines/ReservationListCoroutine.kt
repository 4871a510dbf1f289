/*
 * Loads the reservation list into reservations as DetailEmpty, DetailSuccess or DetailError, using
 * the cached list after network failures; invoke calls loadReservations, which passes null to
 * getReservations.
 */
package app.reservation.coroutines

import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import app.ui.misc.DetailEmpty
import app.ui.misc.DetailError
import app.ui.misc.DetailSuccess
import td.lanretec.jampharma.data.api.dto.ReservationDto
import td.lanretec.jampharma.ui.patient.reservation.ReservationsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block that [ReservationsViewModel.refresh] launches: [loadReservations]. */
class ReservationListCoroutine(
    private val viewModel: ReservationsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadReservations()
}

suspend fun ReservationsViewModel.loadReservations() {
    when (val result = repository.getReservations(null)) {
        is ApiSuccess -> reservations.value = with(result.data) {
            // A successful but empty list becomes DetailEmpty, not a DetailSuccess with no items.
            if (items.isEmpty()) DetailEmpty else DetailSuccess(items)
        }
        is ApiFailure -> {
            // Fall back to the cached list only when the failure is a network one
            val cached = if (result.kind == "network")
                repository.jsonCache.readList("resa:list", ReservationDto::class.java) else null
            // An empty cache counts as a miss: a network failure with zero cached items ends in
            // DetailError(result.message), not DetailEmpty.
            if (cached != null && cached.data.isNotEmpty()) {
                // While the cached items are shown, the cache's cachedAt goes into errorMessage.
                errorMessage.value = cached.cachedAt
                reservations.value = DetailSuccess(cached.data)
            } else {
                reservations.value = DetailError(result.message)
            }
        }
    }
}

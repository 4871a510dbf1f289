/*
 * Wraps the fragment's collection of viewModel.detailFlow as a suspend lambda whose invoke ignores
 * both its scope and the unused completion.
 */
package app.reservation.coroutines
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The collector that [ReservationDetailObserver] launches: [collectDetailAlerts]. */
class DetailAlertCollectCoroutine(
    private val fragment: ReservationDetailFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectDetailAlerts()
}


suspend fun ReservationDetailFragment.collectDetailAlerts() {
    // This uses the same collector class as collectDetailState, built with 1 instead of 0.
    viewModel.detailFlow.collect(ReservationDetailStateCollector(this, 1))
}

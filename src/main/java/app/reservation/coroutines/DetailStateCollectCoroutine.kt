/*
 * Collects viewModel.uiStateFlow into a ReservationDetailStateCollector for the fragment, exposed
 * as a suspend lambda that ignores its scope argument.
 */
package app.reservation.coroutines
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The collector that [ReservationDetailObserver] launches: [collectDetailState]. */
class DetailStateCollectCoroutine(
    private val fragment: ReservationDetailFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectDetailState()
}


suspend fun ReservationDetailFragment.collectDetailState() {
    // Built with 0, where collectDetailAlerts passes 1 for detailFlow.
    viewModel.uiStateFlow.collect(ReservationDetailStateCollector(this, 0))
}

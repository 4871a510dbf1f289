/*
 * Ties reservation detail rendering to the view lifecycle: the callable object calls
 * reservationLaunchJob, which reruns reservationCollectJob each time the view starts and cancels
 * it when the view stops.
 */
package app.pharmacist.reservation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block that [PhReservationDetailFragment.onViewCreated] launches: [reservationLaunchJob]. */
class ReservationLaunchJob(
    private val fragment: PhReservationDetailFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.reservationLaunchJob()
}

internal suspend fun PhReservationDetailFragment.reservationLaunchJob() {
    // Suspends until the view lifecycle is destroyed.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        reservationCollectJob()
    }
}

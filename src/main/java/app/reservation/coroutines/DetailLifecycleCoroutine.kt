/*
 * Starts the detail fragment's flow collection tied to its view lifecycle: invoke calls
 * collectDetailOnLifecycle, which hands the whenStarted scope to a ReservationDetailObserver.
 */
package app.reservation.coroutines

import androidx.lifecycle.whenStarted
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block that [ReservationDetailFragment.onViewCreated] launches: [collectDetailOnLifecycle]. */
class DetailLifecycleCoroutine(
    private val fragment: ReservationDetailFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectDetailOnLifecycle()
}


suspend fun ReservationDetailFragment.collectDetailOnLifecycle() {
    // whenStarted runs this block only while the view lifecycle is at least STARTED, and cancels
    // it when the view is destroyed.
    viewLifecycleOwner.whenStarted { ReservationDetailObserver(this@collectDetailOnLifecycle, null).invoke(this, null) }
}

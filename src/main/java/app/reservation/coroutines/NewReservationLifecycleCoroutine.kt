/*
 * Wraps start-gated collection for the new-reservation activity: invoke calls
 * collectNewReservationOnStart, which runs collectNewReservationState inside the activity's
 * whenStarted.
 */
package app.reservation.coroutines

import androidx.lifecycle.whenStarted
import td.lanretec.jampharma.ui.patient.reservation.NouvelleReservationActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block that [NouvelleReservationActivity.onCreate] launches: [collectNewReservationOnStart]. */
class NewReservationLifecycleCoroutine(
    private val activity: NouvelleReservationActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.collectNewReservationOnStart()
}


suspend fun NouvelleReservationActivity.collectNewReservationOnStart() {
    // This uses the activity's own lifecycle, so collection runs only at STARTED or above and is
    // cancelled when the activity is destroyed.
    whenStarted { collectNewReservationState() }
}

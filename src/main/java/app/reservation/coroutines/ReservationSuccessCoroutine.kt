/*
 * Runs the activity's collectSuccessState through whenStarted. The work is paused while the
 * activity is below STARTED and cancelled when the activity is destroyed.
 */
package app.reservation.coroutines

import androidx.lifecycle.whenStarted
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import td.lanretec.jampharma.ui.patient.reservation.ReservationSuccessActivity

class ReservationSuccessCoroutine(
    private val activity: ReservationSuccessActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        activity.whenStarted { activity.collectSuccessState() }
    }
}

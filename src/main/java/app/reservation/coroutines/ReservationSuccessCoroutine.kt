package app.reservation.coroutines

import androidx.lifecycle.T_2
import td.lanretec.jampharma.ui.patient.reservation.ReservationSuccessActivity

class ReservationSuccessCoroutine(
    private val activity: ReservationSuccessActivity,
) {
    /**
     * Hands the collect work to T_2.i, with the activity as owner.
     */
    suspend fun invokeSuspend() {
        T_2.i(activity) { ReservationSuccessCollectCoroutine(activity).invokeSuspend() }
    }
}

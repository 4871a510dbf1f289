package app.reservation.coroutines

import androidx.lifecycle.whenStarted
import td.lanretec.jampharma.ui.patient.reservation.NouvelleReservationActivity

suspend fun NouvelleReservationActivity.collectNewReservationOnStart() {
    // Collection pauses below STARTED and resumes when started again.
    whenStarted { collectNewReservationState() }
}

package app.pharmacist.reservation

import androidx.lifecycle.i

internal suspend fun PhReservationDetailFragment.reservationLaunchJob() {
    // Uses the view's lifecycle owner, not the fragment's, for the collecting block.
    viewLifecycleOwner.i {
        reservationCollectJob()
    }
}

package app.reservation.coroutines

import androidx.lifecycle.whenStarted

suspend fun ReservationDetailFragment.collectDetailOnLifecycle() {
    // Tied to the view lifecycle, so collection ends when the fragment's view is destroyed.
    viewLifecycleOwner.whenStarted { observeDetail(this@collectDetailOnLifecycle) }
}

package app.patient

import androidx.core.view.isVisible
import td.lanretec.jampharma.ui.patient.ReservationsFragment

/** Shows [ReservationsFragment]'s scroll view when signed out; when signed in, hides it and refreshes the reservations. */
class ReservationsAuthCoroutine(private val fragment: ReservationsFragment) {
    suspend operator fun invoke() = with(fragment) {
        val loggedIn = authRepository.hasToken()
        // The scroll view is shown only when signed out.
        binding.scroll.isVisible = !loggedIn
        if (loggedIn) {
            viewModel.refresh()
        } else {
            // Signed out hides the other views so stale reservations never show.
            binding.tabs.isVisible = false
            binding.list.isVisible = false
            binding.stateView.isVisible = false
        }
    }
}

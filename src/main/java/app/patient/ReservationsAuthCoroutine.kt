package app.patient

import androidx.core.view.isVisible
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import td.lanretec.jampharma.ui.patient.ReservationsFragment

/** Shows [ReservationsFragment]'s scroll view when signed out; when signed in, hides it and refreshes the reservations. */
class ReservationsAuthCoroutine(private val fragment: ReservationsFragment) : suspend (CoroutineScope) -> Unit {
    /** The form [ReservationsFragment.onResume] launches. */
    constructor(fragment: ReservationsFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() = with(fragment) {
        val loggedIn = repository.hasToken()
        // The scroll view is shown only when signed out.
        binding.scroll.isVisible = !loggedIn
        if (loggedIn) {
            getViewModel().refresh()
        } else {
            // Signed out hides the other views so stale reservations never show.
            binding.tabs.isVisible = false
            binding.list.isVisible = false
            binding.stateView.isVisible = false
        }
    }
}

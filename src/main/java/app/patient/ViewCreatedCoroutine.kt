package app.patient

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import td.lanretec.jampharma.ui.patient.ReservationsFragment
import kotlin.coroutines.Continuation

/**
 * The block that [ReservationsFragment.onViewCreated] launches: while the view is started, the
 * reservations go to [ReservationsStateLoader] and the cache time to [ReservationsCountLoader].
 */
class ViewCreatedCoroutine(
    private val fragment: ReservationsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch { ReservationsStateLoader(fragment)() }
            launch { ReservationsCountLoader(fragment)() }
        }
    }
}

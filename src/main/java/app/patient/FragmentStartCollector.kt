/*
 * Starts the search screen's observers. FragmentStartCollector's invoke calls
 * startRechercheCollector, which runs RechercheObserveCoroutine inside repeatOnLifecycle on the
 * view lifecycle. That block gets the STARTED scope, is cancelled once the view falls below
 * STARTED, and starts afresh on the next start, so collectors never outlive the visible view.
 */
package app.patient

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import td.lanretec.jampharma.ui.patient.RechercheFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block that [RechercheFragment.onViewCreated] launches: [startRechercheCollector]. */
class FragmentStartCollector(
    private val fragment: RechercheFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.startRechercheCollector()
}

private suspend fun RechercheFragment.startRechercheCollector() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        RechercheObserveCoroutine(this@startRechercheCollector, null).invoke(this, null)
    }
}

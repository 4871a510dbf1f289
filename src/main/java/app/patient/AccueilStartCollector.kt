/*
 * AccueilStartCollector is a suspend lambda that calls startAccueilCollector, which passes each
 * STARTED scope to AccueilObserveCoroutine. repeatOnLifecycle cancels that block when the view
 * drops below STARTED and runs it again when it returns, so nothing collects while the view is
 * stopped.
 */
package app.patient

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import td.lanretec.jampharma.ui.patient.AccueilFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block that [AccueilFragment.onViewCreated] launches: [startAccueilCollector]. */
class AccueilStartCollector(
    private val fragment: AccueilFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.startAccueilCollector()
}

private suspend fun AccueilFragment.startAccueilCollector() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        AccueilObserveCoroutine(this@startAccueilCollector, null).invoke(this, null)
    }
}

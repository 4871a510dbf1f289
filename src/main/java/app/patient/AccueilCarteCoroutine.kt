package app.patient

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import td.lanretec.jampharma.ui.patient.AccueilFragment
import td.lanretec.jampharma.ui.patient.AccueilViewModel

/**
 * The collector that [AccueilObserveCoroutine] launches: whether the user is a guest (no token)
 * goes to the renderer, which shows the guest banner in place of the map button.
 */
class AccueilCarteCoroutine(
    private val fragment: AccueilFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.viewModel.value as AccueilViewModel).loading.collect(AccueilUiUpdater(fragment, 0))
    }
}

package app.patient

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import td.lanretec.jampharma.ui.patient.AccueilFragment
import td.lanretec.jampharma.ui.patient.AccueilViewModel

/** The collector that [AccueilObserveCoroutine] launches: each home state goes to the renderer. */
class AccueilResultatCoroutine(
    private val fragment: AccueilFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.viewModel.value as AccueilViewModel).uiState.collect(AccueilUiUpdater(fragment, 1))
    }
}

/*
 * Wraps the home screen's load as a suspend block on a scope so that it can be launched.
 */
package accueil

import app.patient.AccueilLoadCoroutine
import kotlinx.coroutines.CoroutineScope
import td.lanretec.jampharma.ui.patient.AccueilViewModel
import kotlin.coroutines.Continuation

/** The block that [AccueilViewModel.refresh] launches: runs [AccueilLoadCoroutine]. */
class AccueilRefreshTask(
    private val viewModel: AccueilViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, and a new AccueilLoadCoroutine is built and run on each call.
     */
    override suspend fun invoke(scope: CoroutineScope) = AccueilLoadCoroutine(viewModel)()
}

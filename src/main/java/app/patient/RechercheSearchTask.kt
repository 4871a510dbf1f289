package app.patient

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import td.lanretec.jampharma.ui.patient.RechercheFragment
import kotlin.coroutines.Continuation

/**
 * The block that the search field launches on each edit: once the typing pauses, the search runs
 * with the field's text. A newer edit cancels it first.
 */
class RechercheSearchTask(
    private val fragment: RechercheFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(SEARCH_DELAY_MS)
        fragment.searchWithLocation()
    }
}

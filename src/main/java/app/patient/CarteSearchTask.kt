package app.patient

import android.text.Editable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import td.lanretec.jampharma.ui.patient.CarteFragment
import kotlin.coroutines.Continuation

/**
 * The block that the map's search field launches on each edit: once the typing pauses, the text
 * becomes the name filter of the markers and the list. A newer edit cancels it first.
 */
class CarteSearchTask(
    private val fragment: CarteFragment,
    private val text: Editable?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(SEARCH_DELAY_MS)
        fragment.query = text?.toString().orEmpty()
        fragment.updateMarkers()
    }
}

/** How long typing must pause before a search field runs its search. */
internal const val SEARCH_DELAY_MS = 350L

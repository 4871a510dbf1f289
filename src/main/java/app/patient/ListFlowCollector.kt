/*
 * Shows or hides the offline banner from the view model's error flow, whose values carry the query
 * and cache time of a fallback result. ObserveCarteCoroutine wraps collectError so it can be
 * launched as a suspend lambda.
 */
package app.patient

import androidx.core.view.isVisible
import app.util.MapUtils
import td.lanretec.jampharma.R
import td.lanretec.jampharma.ui.patient.RechercheFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The collector that [RechercheObserveCoroutine] launches: [collectError]. */
class ObserveCarteCoroutine(
    private val fragment: RechercheFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectError(fragment)
}

private suspend fun collectError(fragment: RechercheFragment) {
    val vm = fragment.getViewModel()
    vm.error.collect { info ->
        fragment.binding.offlineBanner.isVisible = info != null
        // On null the banner is hidden but its old text is left as is; it is rewritten on the next
        // non-null value, with the cache time rendered relative to now.
        if (info != null) {
            fragment.binding.offlineText.text = fragment.getString(
                R.string.recherche_offline_banner,
                info.query,
                MapUtils.formatTimeAgo(info.cachedAt)
            )
        }
    }
}

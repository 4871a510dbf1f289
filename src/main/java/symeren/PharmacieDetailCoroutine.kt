package symeren

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import td.lanretec.jampharma.ui.patient.detail.PharmacieDetailActivity
import td.lanretec.jampharma.ui.patient.detail.PharmacieDetailViewModel

/**
 * The block that [PharmacieDetailActivity.onCreate] launches: while the screen is started, the
 * pharmacy's state goes to the renderer's index 0 ([PharmacieDetailCollector]) and the cache time
 * (the view model's loading) to its index 1, the offline banner.
 */
class PharmacieDetailCoroutine(
    private val activity: PharmacieDetailActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch { PharmacieDetailCollector(activity)() }
            launch {
                (activity.viewModelProvider.value as PharmacieDetailViewModel).loading.collect(PharmacieDetailStateRenderer(activity, 1))
            }
        }
    }
}

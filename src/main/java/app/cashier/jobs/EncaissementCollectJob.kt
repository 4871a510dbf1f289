/*
 * Wraps the activity's launched block as a suspend function object; invoke ignores its scope and
 * delegates to the lifecycle-gated helper below.
 */
package app.cashier.jobs

import androidx.lifecycle.whenStarted
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import td.lanretec.jampharma.ui.pharmacien.caisse.EncaissementActivity

/** The block that [EncaissementActivity.onCreate] launches: [EncaissementCollectJob]. */
class EncaissementCollectJob(
    private val activity: EncaissementActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = EncaissementCollectJob(activity)
}

internal suspend fun EncaissementCollectJob(activity: EncaissementActivity) {
    // Pauses the load job whenever the activity drops below STARTED; destruction of the lifecycle
    // cancels it.
    activity.whenStarted {
        EncaissementLoadJob(activity)
    }
}

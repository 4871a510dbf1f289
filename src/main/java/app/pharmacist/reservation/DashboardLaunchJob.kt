/*
 * Starts dashboard rendering tied to the view lifecycle: the callable object calls
 * dashboardLaunchJob, which restarts dashboardCollectJob each time the view reaches STARTED and
 * cancels it when the view falls below that state.
 */
package app.pharmacist.reservation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import td.lanretec.jampharma.ui.pharmacien.PhDashboardFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block that [PhDashboardFragment.onViewCreated] launches: [dashboardLaunchJob]. */
class DashboardLaunchJob(
    private val fragment: PhDashboardFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.dashboardLaunchJob()
}

internal suspend fun PhDashboardFragment.dashboardLaunchJob() {
    // Suspends until the view lifecycle is destroyed.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        dashboardCollectJob()
    }
}

/*
 * Loads the dashboard once through the repository and publishes it: the callable object ignores
 * its scope and calls dashboardLoadJob, which maps ApiSuccess to DetailSuccess with the value and
 * ApiFailure to DetailError with the message.
 */
package app.pharmacist.reservation

import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import app.ui.misc.DetailError
import app.ui.misc.DetailSuccess
import td.lanretec.jampharma.ui.pharmacien.PhDashboardViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block that [PhDashboardViewModel.refresh] launches: [dashboardLoadJob]. */
class DashboardLoadJob(
    private val viewModel: PhDashboardViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.dashboardLoadJob()
}

internal suspend fun PhDashboardViewModel.dashboardLoadJob() {
    // No loading state is set here; mutableState keeps its previous value until the call returns.
    when (val result = repository.loadDashboard()) {
        is ApiSuccess -> mutableState.value = DetailSuccess(result.value)
        is ApiFailure -> mutableState.value = DetailError(result.message)
    }
}

package app.pharmacist.reservation

import app.cashier.jobs.ApiFailure
import app.cashier.jobs.ApiSuccess
import app.ui.misc.DetailError
import app.ui.misc.DetailSuccess
import td.lanretec.jampharma.ui.pharmacien.PhDashboardViewModel

internal suspend fun PhDashboardViewModel.dashboardLoadJob() {
    // Each load replaces the whole state: success carries the dashboard, failure only the message.
    when (val result = repository.loadDashboard()) {
        is ApiSuccess -> mutableState.value = DetailSuccess(result.value)
        is ApiFailure -> mutableState.value = DetailError(result.message)
    }
}

package app.pharmacist.reservation

import td.lanretec.jampharma.ui.pharmacien.PhDashboardFragment

/**
 * Renders each emitted state; returns only when collection ends or is cancelled.
 */
internal suspend fun PhDashboardFragment.dashboardCollectJob() =
    viewModel.state.collect { state -> render(state) }

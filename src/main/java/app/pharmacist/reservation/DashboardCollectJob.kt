/*
 * Renders each dashboard state; the cast throws unless viewModel.value is a PhDashboardViewModel.
 */
package app.pharmacist.reservation

import td.lanretec.jampharma.ui.pharmacien.PhDashboardFragment
import td.lanretec.jampharma.ui.pharmacien.PhDashboardViewModel

internal suspend fun PhDashboardFragment.dashboardCollectJob(): Nothing =
    (viewModel.value as PhDashboardViewModel).state.collect { state -> render(state) }

package app.pharmacist.reservation

import androidx.lifecycle.i
import td.lanretec.jampharma.ui.pharmacien.PhDashboardFragment

internal suspend fun PhDashboardFragment.dashboardLaunchJob() {
    // Uses the view's lifecycle owner, not the fragment's, for the collecting block.
    viewLifecycleOwner.i {
        dashboardCollectJob()
    }
}

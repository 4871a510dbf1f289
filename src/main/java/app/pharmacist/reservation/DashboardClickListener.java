/*
 * Dispatches clicks on the pharmacist dashboard by the fixed action code given at construction.
 * Code 0 starts the notifications activity from the fragment's context, and the other codes either
 * do nothing or ask the fragment to navigate to a destination id.
 */
package app.pharmacist.reservation;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import td.lanretec.jampharma.R;
import td.lanretec.jampharma.ui.patient.notification.NotificationsActivity;
import td.lanretec.jampharma.ui.pharmacien.PhDashboardFragment;

public final class DashboardClickListener implements View.OnClickListener {
    public final int action;
    public final PhDashboardFragment fragment;

    public DashboardClickListener(PhDashboardFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PhDashboardFragment phDashboardFragment = this.fragment;
        switch (i) {
            case 0: {
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so a click after detachment fails instead of starting the activity.
                Context context = phDashboardFragment.requireContext();
                phDashboardFragment.startActivity(new Intent(context, NotificationsActivity.class));
                return;
            }
            // Action 3 opens a screen not yet in the build (DashboardClickListener.left-out.java),
            // so here it does nothing rather than fall to the default.
            case 3:
                return;
            case 1:
                phDashboardFragment.navigateToDestination(R.id.nav_interactions);
                return;
            // Code 2 and any value outside 0–3 pass the same destination id, so an unrecognized
            // code still navigates there instead of being ignored.
            case 2:
                phDashboardFragment.navigateToDestination(2131296882);
                return;
            default:
                phDashboardFragment.navigateToDestination(2131296882);
                return;
        }
    }
}

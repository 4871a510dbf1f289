package app.patient;

import com.google.android.material.tabs.TabLayout;

import td.lanretec.jampharma.ui.patient.ReservationsFragment;
import td.lanretec.jampharma.ui.pharmacien.PhReservationsFragment;

/**
 * Tab listener of the reservation screens, chosen by kind. Kind 0 is the patient reservations'
 * status tabs: selecting one filters the list again. Kind 1 is the same for the pharmacist's
 * reservations.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final Object target;

    public TabSelectedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Kind 1: the pharmacist's reservation tabs, filtered on the device.
        if (kind == 1) {
            ((PhReservationsFragment) target).filterReservations();
            return;
        }
        ReservationsFragment fragment = (ReservationsFragment) target;
        if (fragment.binding != null) {
            fragment.applyStatusFilter();
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}

package app.patient;

import com.google.android.material.tabs.TabLayout;

import td.lanretec.jampharma.ui.patient.ReservationsFragment;

/**
 * Tab listener of the patient screens, chosen by kind. Kind 0 is the reservations' status tabs:
 * selecting one filters the list again. Kind 1, the same for the pharmacist's reservations, waits
 * in TabSelectedListener.left-out.java with that screen.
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

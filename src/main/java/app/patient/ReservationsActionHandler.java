/*
 * A no-argument callback for the reservations screen. Index 0 refreshes the view model. Any other
 * index asks the hosting PatientHomeActivity to select tab 2131296925 and does nothing when the
 * fragment is hosted elsewhere. Both paths return Unit.
 */
package app.patient;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import td.lanretec.jampharma.ui.patient.PatientHomeActivity;
import td.lanretec.jampharma.ui.patient.ReservationsFragment;
import kotlin.jvm.functions.Function0;

public final class ReservationsActionHandler implements Function0 {
    public final int index;
    public final ReservationsFragment fragment;

    public ReservationsActionHandler(ReservationsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                fragment.getViewModel().refresh();
                return Unit.INSTANCE;
            default: {
                FragmentActivity host = fragment.getActivity();
                PatientHomeActivity activity;
                // A null or different host fails instanceof, which leaves activity null and skips
                // selectTab.
                if (host instanceof PatientHomeActivity) {
                    activity = (PatientHomeActivity) host;
                } else {
                    activity = null;
                }
                if (activity != null) {
                    activity.selectTab(2131296925);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Handles taps on the home fragment's buttons with one listener class, where the index given at
 * construction picks the action. Index 0 starts AuthActivity with the extra "dest" set to "login".
 * Every other index asks the hosting PatientHomeActivity to switch tab, and does nothing when the
 * fragment is hosted by another activity or is detached.
 */
package app.patient;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import td.lanretec.jampharma.ui.auth.AuthActivity;
import td.lanretec.jampharma.ui.patient.AccueilFragment;
import td.lanretec.jampharma.ui.patient.PatientHomeActivity;

public final class AccueilClickListener implements View.OnClickListener {
    /**
     * Fixed per button when the listener is built: 0 opens login, 1 and 2 pass the same tab
     * argument 2131296925, and any other value passes 2131296480.
     */
    public final int index;
    public final AccueilFragment fragment;

    public AccueilClickListener(AccueilFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                Fragment fragment = this.fragment;
                // requireContext throws when the fragment is not attached, so this relies on the
                // tap arriving while it is.
                fragment.startActivity(new Intent(fragment.requireContext(), AuthActivity.class).putExtra("dest", "login"));
                return;
            }
            case 1: {
                FragmentActivity host = this.fragment.getActivity();
                PatientHomeActivity activity;
                // getActivity returns null once the fragment is detached, and instanceof is false
                // for null, so the cast never fails and the selectTab call is simply skipped.
                if (host instanceof PatientHomeActivity) {
                    activity = (PatientHomeActivity) host;
                } else {
                    activity = null;
                }
                if (activity != null) {
                    activity.selectTab(2131296925);
                }
                return;
            }
            case 2: {
                FragmentActivity host = this.fragment.getActivity();
                PatientHomeActivity activity;
                if (host instanceof PatientHomeActivity) {
                    activity = (PatientHomeActivity) host;
                } else {
                    activity = null;
                }
                if (activity != null) {
                    activity.selectTab(2131296925);
                }
                return;
            }
            default: {
                FragmentActivity host = this.fragment.getActivity();
                PatientHomeActivity activity;
                if (host instanceof PatientHomeActivity) {
                    activity = (PatientHomeActivity) host;
                } else {
                    activity = null;
                }
                if (activity != null) {
                    activity.selectTab(2131296480);
                }
                return;
            }
        }
    }
}

/*
 * A click listener for the reservations screen's sign-in prompts: index 0 opens AuthActivity with
 * "dest" set to "login", and any other index with "register".
 */
package app.patient;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import td.lanretec.jampharma.ui.auth.AuthActivity;
import td.lanretec.jampharma.ui.patient.ReservationsFragment;

public final class ReservationsClickListener implements View.OnClickListener {
    public final int index;
    public final ReservationsFragment fragment;

    public ReservationsClickListener(ReservationsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                Fragment fragment = this.fragment;
                // requireContext throws when the fragment is detached, so taps are expected only
                // while it is attached.
                fragment.startActivity(new Intent(fragment.requireContext(), AuthActivity.class).putExtra("dest", "login"));
                return;
            }
            default: {
                Fragment fragment = this.fragment;
                fragment.startActivity(new Intent(fragment.requireContext(), AuthActivity.class).putExtra("dest", "register"));
                return;
            }
        }
    }
}

/*
 * Click handler for the reservation detail fragment; its action code selects the behaviour. Action
 * 0 leaves the detail view, either by posting an empty "resa_detail_result" fragment result or by
 * finishing the hosting activity, as a boolean resource decides. Any other action shows a
 * confirmation dialog whose positive button runs a DialogConfirmListener bound to the fragment.
 */
package app.reservation.coroutines;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ordonnance.coroutine.DialogConfirmListener;

public final class ReservationDialogClickListener implements View.OnClickListener {

    public final ReservationDetailFragment fragment;
    public final int action;

    public ReservationDialogClickListener(ReservationDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Fragment host = fragment;
                // When the resource is true, a listener is told through the Fragment Result API
                // and the activity stays open.
                if (host.getResources().getBoolean(2131034115)) {
                    FragmentKt.setFragmentResult(host, "resa_detail_result", new Bundle(0));
                } else {
                    host.requireActivity().finish();
                }
                break;
            default:
                Fragment dialogHost = fragment;
                MaterialAlertDialogBuilder alertBuilder = new MaterialAlertDialogBuilder(dialogHost.requireContext());
                alertBuilder.setTitle(2131952402);
                alertBuilder.setMessage(2131952401);
                alertBuilder.setPositiveButton(2131952400, new DialogConfirmListener(1, dialogHost));
                // A null negative listener means that button only dismisses the dialog.
                alertBuilder.setNegativeButton(2131952399, null);
                alertBuilder.show();
                break;
        }
        return;
    }
}

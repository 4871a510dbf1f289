package app.reservation.coroutines;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.z_2;

import app.ordonnance.coroutine.DialogConfirmListener;

/**
 * Action 0 leaves the detail screen. Any other value opens a confirmation dialog.
 */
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
                z_2 host = fragment;
                // A boolean flag chooses between reporting "resa_detail_result" with an empty
                // Bundle and finishing the host activity.
                if (host.n().getBoolean(2131034115)) {
                    X3.d_2.v(host, "resa_detail_result", new Bundle(0));
                } else {
                    host.P().finish();
                }
                break;
            default:
                z_2 dialogHost = fragment;
                // The confirm button runs DialogConfirmListener with this fragment. The other
                // button has no listener attached.
                Z1.b_2 alertBuilder = new Z1.b_2(dialogHost.Q());
                alertBuilder.i(2131952402);
                ((g.b_2) alertBuilder.h).f = ((g.b_2) alertBuilder.h).a.getText(2131952401);
                alertBuilder.h(2131952400, new DialogConfirmListener(1, dialogHost));
                alertBuilder.g(2131952399, null);
                alertBuilder.f();
                break;
        }
        return;
    }
}

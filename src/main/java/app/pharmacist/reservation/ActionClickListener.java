/*
 * Routes a click on the reservation detail screen by the fixed action code: code 0 closes the
 * hosting activity, and the other codes ask the fragment's view model to update the reservation
 * status with a fixed string.
 */
package app.pharmacist.reservation;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final PhReservationDetailFragment owner;

    public ActionClickListener(PhReservationDetailFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.owner.requireActivity().finish();
                return;
            case 1:
                this.owner.getViewModel().updateStatus("valider");
                return;
            case 2:
                this.owner.getViewModel().updateStatus("annuler");
                return;
            case 3:
                this.owner.getViewModel().updateStatus("prete");
                return;
            // Every code outside 0–3, including negative ones, lands here and sends "recuperee".
            default:
                this.owner.getViewModel().updateStatus("recuperee");
                return;
        }
    }
}

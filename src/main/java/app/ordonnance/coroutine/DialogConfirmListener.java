package app.ordonnance.coroutine;

import I3.E_2;

import android.content.DialogInterface;

import androidx.lifecycle.T_2;

import app.reservation.coroutines.ReservationDetailFragment;
import app.reservation.coroutines.ReservationDetailRefreshCoroutine;

import td.lanretec.jampharma.ui.patient.ordonnance.OrdonnanceDetailViewModel;
import td.lanretec.jampharma.ui.patient.reservation.ReservationDetailViewModel;
import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseFragment;
import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseViewModel;
import td.lanretec.jampharma.ui.pharmacien.rapport.RapportMensuelActivity;

/**
 * Shared dialog listener: action decides both the task and the type of target, so a mismatched
 * target fails with ClassCastException.
 */
public final class DialogConfirmListener implements DialogInterface.OnClickListener {

    public final int action;

    public final Object target;

    public DialogConfirmListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object obj = this.target;
        switch (this.action) {
            case 0:
                // Confirming runs ConfirmedActionCoroutine for the fragment's view model, and the
                // fragment itself is not changed here.
                OrdonnanceDetailFragment ordonnanceDetailFragment = (OrdonnanceDetailFragment) obj;
                OrdonnanceDetailViewModel viewModel = ordonnanceDetailFragment.getViewModel();
                ConfirmedActionCoroutine confirmedActionCoroutine = new ConfirmedActionCoroutine(viewModel, null);
                F3.y_2.o(T_2.h(viewModel), null, null, confirmedActionCoroutine, 3);
                return;
            case 1:
                ReservationDetailFragment reservationDetailFragment = (ReservationDetailFragment) obj;
                ReservationDetailViewModel viewModel2 = reservationDetailFragment.getViewModel();
                ReservationDetailRefreshCoroutine refreshCoroutine = new ReservationDetailRefreshCoroutine(viewModel2, null);
                F3.y_2.o(T_2.h(viewModel2), null, null, refreshCoroutine, 3);
                return;
            case 2:
                PhCaisseFragment phCaisseFragment = (PhCaisseFragment) obj;
                PhCaisseViewModel viewModel3 = phCaisseFragment.getViewModel();
                k3.q_2 emptyValue = k3.q_2.g;
                E_2 itemsState = viewModel3.itemsState;
                itemsState.j(null, emptyValue);
                return;
            default:
                // which picks the month key by position, so dialog items must follow monthKeys
                // order. A button press gives a negative which, and get would fail.
                int flag = RapportMensuelActivity.INIT_FLAG;
                RapportMensuelActivity rapportMensuelActivity = (RapportMensuelActivity) obj;
                rapportMensuelActivity.getViewModel().selectMonth((String) rapportMensuelActivity.monthKeys.get(which));
                return;
        }
    }
}

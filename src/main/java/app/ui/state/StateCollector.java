package app.ui.state;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import app.reservation.coroutines.NouvelleReservationState;
import app.reservation.coroutines.StockAdapter;
import app.ui.misc.DetailEmpty;
import app.ui.misc.DetailError;
import app.ui.misc.DetailLoading;
import app.ui.misc.DetailSuccess;
import app.ui.misc.DetailUiState;
import app.ui.views.ComponentBundle;
import app.ui.views.ListViewBinding;
import app.util.MapUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import td.lanretec.jampharma.R;
import td.lanretec.jampharma.data.api.dto.ReservationDto;
import td.lanretec.jampharma.data.api.dto.ReservationPharmacieDto;
import td.lanretec.jampharma.ui.common.StateView;
import td.lanretec.jampharma.ui.patient.reservation.NouvelleReservationActivity;
import td.lanretec.jampharma.ui.patient.reservation.ReservationSuccessActivity;

/**
 * Renders one screen's state, chosen by kind: 12 the new-reservation form (NouvelleReservationState), 13 the reservation success
 * screen (DetailUiState of the reservation). target is that screen's activity. Kind 9, the
 * prescriptions list, waits in StateCollector.left-out.java with that screen.
 */
public final class StateCollector implements FlowCollector {
    public final int kind;
    public final Object target;

    public StateCollector(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 12:
                renderNouvelleReservation((NouvelleReservationActivity) target, (NouvelleReservationState) value);
                break;
            default:
                renderReservationSuccess((ReservationSuccessActivity) target, (DetailUiState) value);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The stock list goes to the state view or the adapter, the total to its text, submitting
     * disables the button behind a progress bar. An error is shown once, then cleared, and a
     * created reservation opens the success screen in place of this one.
     */
    public static void renderNouvelleReservation(NouvelleReservationActivity activity, NouvelleReservationState state) {
        ListViewBinding binding = activity.binding;
        StateView stateView = (StateView) binding.bottomInputLayout;
        DetailUiState stocks = state.stocks;
        if (stocks instanceof DetailLoading) {
            stateView.showLoading();
        } else if (stocks instanceof DetailError) {
            stateView.showOffline(String.valueOf(((DetailError) stocks).message));
        } else if (stocks instanceof DetailEmpty) {
            StateView.showEmpty$default(stateView, activity.getString(R.string.nouvelle_resa_empty), null, 2);
        } else if (stocks instanceof DetailSuccess) {
            stateView.hide();
            ((StockAdapter) activity.adapterLazy.getValue()).submitList((List) ((DetailSuccess) stocks).data);
        }
        ((TextView) binding.emptyView).setText(MapUtils.formatCurrency(state.total));
        binding.actionButton.setEnabled(!state.submitting);
        binding.loadingBar.setVisibility(state.submitting ? View.VISIBLE : View.GONE);
        if (state.error != null) {
            Toast.makeText(activity, state.error, Toast.LENGTH_LONG).show();
            MutableStateFlow uiState = activity.getViewModel().uiState;
            Object current;
            do {
                current = uiState.getValue();
            } while (!uiState.compareAndSet(current, NouvelleReservationState.copy((NouvelleReservationState) current, null, null, 0, false, null, null, 47)));
        }
        ReservationDto created = state.created;
        if (created != null) {
            activity.startActivity(new Intent(activity, ReservationSuccessActivity.class).putExtra("slug", created.getSlug()));
            activity.finish();
        }
    }

    /**
     * Only a loaded reservation changes the screen: its pickup code (the box stays hidden without
     * one), the pharmacy and the estimated delay when the server gives it.
     */
    public static void renderReservationSuccess(ReservationSuccessActivity activity, DetailUiState state) {
        if (!(state instanceof DetailSuccess)) {
            return;
        }
        ReservationDto reservation = (ReservationDto) ((DetailSuccess) state).data;
        ComponentBundle binding = activity.binding;
        String code = reservation.getCode();
        boolean hasCode = code != null && !StringsKt.isBlank(code);
        ((TextView) binding.extra).setText(hasCode ? code : "—");
        ((View) binding.source).setVisibility(hasCode ? View.VISIBLE : View.GONE);
        ReservationPharmacieDto pharmacie = reservation.getPharmacie();
        String nom = pharmacie != null ? pharmacie.getNom() : null;
        ((TextView) binding.metadata).setVisibility(nom != null ? View.VISIBLE : View.GONE);
        if (nom != null) {
            ((TextView) binding.metadata).setText(activity.getString(R.string.resa_success_pharmacie, nom));
        }
        Integer eta = reservation.getEtaMinutes();
        ((TextView) binding.timestamp).setVisibility(eta != null ? View.VISIBLE : View.GONE);
        if (eta != null) {
            ((TextView) binding.timestamp).setText(activity.getString(R.string.resa_success_eta, eta));
        }
    }
}

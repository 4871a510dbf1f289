/*
 * Click handler for the new-reservation screen; action 0 closes the activity and any other action
 * submits the current selection. Submitting reads the view model's uiState. If nothing is selected
 * it only records an error message. Otherwise it marks the state as submitting and launches a
 * ReservationSubmitCoroutine in the view model's scope, handing it the selection map read at click
 * time.
 */
package app.reservation.coroutines;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Map;

import td.lanretec.jampharma.ui.patient.reservation.NouvelleReservationActivity;
import td.lanretec.jampharma.ui.patient.reservation.NouvelleReservationViewModel;

public final class NouvelleReservationClickListener implements View.OnClickListener {

    public final NouvelleReservationActivity activity;
    public final int action;

    public NouvelleReservationClickListener(NouvelleReservationActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                int i = NouvelleReservationActivity.DEFAULT_CODE;
                activity.finish();
                break;
            default:
                int j = NouvelleReservationActivity.DEFAULT_CODE;
                NouvelleReservationViewModel viewModel = activity.getViewModel();
                MutableStateFlow stateFlowImpl = viewModel.uiState;
                Map currentSelection = ((NouvelleReservationState) stateFlowImpl.getValue()).selection;

                // An empty selection never starts a coroutine; only the error text changes.
                if (currentSelection.isEmpty()) {
                    while (true) {
                        Object oldValue = stateFlowImpl.getValue();
                        NouvelleReservationState oldState = (NouvelleReservationState) oldValue;
                        // Mask 47 sets bits 1, 2, 4, 8 and 32, so copy keeps every field except
                        // error, which takes the message. compareAndSet retries when another
                        // writer replaced the state between the read and the write.
                        if (stateFlowImpl.compareAndSet(oldValue, NouvelleReservationState.copy(oldState, null, null, 0, false, "Sélectionnez au moins un médicament.", null, 47))) {
                            break;
                        }
                    }
                } else {
                    while (true) {
                        Object oldValue2 = stateFlowImpl.getValue();
                        NouvelleReservationState oldState2 = (NouvelleReservationState) oldValue2;
                        // Mask 39 keeps stocks, selection, total and created, sets submitting to
                        // true and clears any earlier error to null.
                        if (stateFlowImpl.compareAndSet(oldValue2, NouvelleReservationState.copy(oldState2, null, null, 0, true, null, null, 39))) {
                            break;
                        }
                    }

                    // The state is updated before the launch, so submitting is already true when
                    // the coroutine starts. The coroutine gets the map read above, not a later
                    // one.
                    ReservationSubmitCoroutine launchBlock = new ReservationSubmitCoroutine(currentSelection, viewModel, null);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, launchBlock);
                }
                break;
        }
        return;
    }
}

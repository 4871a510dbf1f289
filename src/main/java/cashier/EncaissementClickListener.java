/*
 * One listener instance per button, chosen by action; each click reads the view model's state
 * once, and the send action hands the cart and the amount to SaleSubmitJob in the view model's
 * scope, so the job is tied to the view model rather than to this click.
 */
package cashier;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

import app.cashier.jobs.CartItem;
import app.cashier.jobs.CashierUiState;
import app.cashier.jobs.SaleSubmitJobKt;
import app.listeners.MultiActionClickListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import td.lanretec.jampharma.ui.pharmacien.caisse.EncaissementActivity;
import td.lanretec.jampharma.ui.pharmacien.caisse.EncaissementViewModel;

/**
 * Buttons of the checkout screen: 0 goes back, 1 sends the sale with the amount received (none
 * when the field is empty), 2 opens the recorded sale's ticket.
 */
public final class EncaissementClickListener implements View.OnClickListener {
    public final EncaissementActivity activity;
    public final int action;

    public EncaissementClickListener(EncaissementActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        EncaissementViewModel viewModel = activity.getViewModel();
        // The state is read once here; both the send guard and the ticket check use this snapshot.
        CashierUiState state = viewModel.state.getValue();
        switch (action) {
            case 0:
                activity.finish();
                return;
            case 1: {
                // A sale already sent, recorded or queued is not sent again.
                if (state.isLoading || state.sale != null || state.offline) {
                    return;
                }
                Editable text = ((TextView) activity.binding.inputField).getEditableText();
                // Parsed after trimming: " 1500 " gives 1500, while an empty field or text such as
                // "15a" gives null, and the sale is then sent without an amount.
                Integer montantRecu = text != null ? StringsKt.toIntOrNull(text.toString().trim()) : null;
                viewModel._state.setValue(new CashierUiState(true, null, false, null));
                List<CartItem> items = (List<CartItem>) activity.cartItems;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> SaleSubmitJobKt.SaleSubmitJob(items, montantRecu, viewModel, 0, continuation));
                return;
            }
            default:
                // With no recorded sale or no ticket URL the tap does nothing.
                if (state.sale != null && state.sale.getTicketUrl() != null) {
                    // The ticket URL goes to a MultiActionClickListener built for this click and
                    // run at once with the same view.
                    new MultiActionClickListener(state.sale.getTicketUrl(), 16, activity).onClick(view);
                }
                return;
        }
    }
}

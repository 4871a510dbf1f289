/*
 * Handles clicks on the stock-edit fragment, chosen by action: 0 finishes the host activity, 1 and
 * 2 change the quantity by -1 and +1 through the fragment, 3 shows a plans Snackbar when the
 * exclusif option is not allowed, 4 reads the form and starts a save keyed by the slug argument,
 * and any other value opens the pricing page. Case 3 attaches a listener with action 5 to its
 * Snackbar, which reaches that last branch. Binding and view-model state are read at click time,
 * and checkNotNull throws if the binding is already null.
 */
package app.stockscreen;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.google.android.material.snackbar.Snackbar;
import td.lanretec.jampharma.R;
import td.lanretec.jampharma.ui.common.WebLinks;

import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelKt;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.views.ScreenViews;

import td.lanretec.jampharma.ui.pharmacien.stock.ModifierStockViewModel;

public final class ModifierStockClickListener implements View.OnClickListener {
    public final int action;
    public final ModifierStockFragment fragment;

    public ModifierStockClickListener(ModifierStockFragment modifierStockFragment, int i) {
        this.action = i;
        this.fragment = modifierStockFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str;
        // Fallbacks kept when a field is empty or not a valid int: threshold 5, unlike the add
        // screen's 10, and price 0.
        int threshold = 5;
        int price = 0;
        ModifierStockFragment modifierStockFragment = this.fragment;
        switch (this.action) {
            case 0:
                modifierStockFragment.requireActivity().finish();
                return;
            case 1:
                modifierStockFragment.adjustQuantity(-1);
                return;
            case 2:
                modifierStockFragment.adjustQuantity(1);
                return;
            case 3:
                // The hint shows only when exclusifAutorise is false in the current state;
                // otherwise the click does nothing.
                if (!((ModifierStockState) ((MutableStateFlow) modifierStockFragment.getViewModel().state).getValue()).exclusifAutorise) {
                    ScreenViews screenViews = modifierStockFragment.binding;
                    Intrinsics.checkNotNull(screenViews);
                    // Snackbar whose action opens the pricing page
                    Snackbar snackbar = Snackbar.make((FrameLayout) screenViews.root, 2131952192, Snackbar.LENGTH_LONG);
                    // Action 5 matches no case, so the Snackbar button opens the pricing page
                    // through the default branch.
                    snackbar.setAction(R.string.ph_see_plans, new ModifierStockClickListener(modifierStockFragment, 5));
                    snackbar.show();
                    return;
                }
                return;
            case 4: {
                ModifierStockViewModel viewModel = modifierStockFragment.getViewModel();
                BaseBundle arguments = modifierStockFragment.getArguments();
                if (arguments != null) {
                    str = arguments.getString("slug");
                } else {
                    str = null;
                }
                // A missing arguments bundle or a missing slug key both give an empty slug, which
                // is still passed to the save job.
                if (str == null) {
                    str = "";
                }
                ScreenViews binding = modifierStockFragment.binding;
                Intrinsics.checkNotNull(binding);
                // The quantity is read from binding.emptyState directly as a TextInputEditText,
                // not through a TextInputLayout like price and threshold.
                Editable text = ((TextInputEditText) binding.emptyState).getText();
                String input;
                Integer parsed;
                int quantity;
                // Text that toIntOrNull cannot parse, including values beyond int range, gives
                // quantity 0; "7" gives 7.
                if (text != null && (input = text.toString()) != null && (parsed = StringsKt.toIntOrNull(input)) != null) {
                    quantity = parsed;
                } else {
                    quantity = 0;
                }
                binding = modifierStockFragment.binding;
                Intrinsics.checkNotNull(binding);
                EditText editText = ((TextInputLayout) binding.subtitle).getEditText();
                // On a failed parse price keeps its initial 0.
                if (editText != null && (text = editText.getText()) != null && (input = text.toString()) != null
                        && (parsed = StringsKt.toIntOrNull(input)) != null) {
                    price = parsed;
                }
                binding = modifierStockFragment.binding;
                Intrinsics.checkNotNull(binding);
                EditText editText2 = ((TextInputLayout) binding.filterPanel).getEditText();
                // On a failed parse threshold keeps its initial 5.
                if (editText2 != null && (text = editText2.getText()) != null && (input = text.toString()) != null
                        && (parsed = StringsKt.toIntOrNull(input)) != null) {
                    threshold = parsed;
                }
                Boolean exclusif;
                // exclusif is a Boolean so it can stay null when the option is not allowed; only a
                // permitted switch yields true or false.
                if (((ModifierStockState) ((MutableStateFlow) modifierStockFragment.getViewModel().state).getValue()).exclusifAutorise) {
                    binding = modifierStockFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    exclusif = ((MaterialSwitch) binding.errorPanel).isChecked();
                } else {
                    exclusif = null;
                }
                MutableStateFlow state = viewModel.state;
                // setValue is synchronous, so the updated state is in place before the save job is
                // launched.
                state.setValue(ModifierStockState.copy((ModifierStockState) state.getValue(), true, false, null, false, 14));
                // The job runs in the view model's scope rather than the fragment's, so it is
                // cancelled only when that scope is cancelled.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new ModifierStockSaveJob(quantity, price, threshold, exclusif, viewModel, str, null));
                return;
            }
            default: {
                // Trailing slashes are trimmed so the base and "/tarifs" join with one slash.
                String url = StringsKt.trimEnd(WebLinks.WEB_BASE_URL, new char[]{'/'}) + "/tarifs";
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    modifierStockFragment.startActivity(intent);
                    return;
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                    return;
                }
            }
        }
    }
}

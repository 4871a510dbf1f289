package app.stockscreen;

import F3.y_2;

import I3.E_2;

import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.lifecycle.T_2;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.views.ScreenViews;

import td.lanretec.jampharma.ui.pharmacien.stock.ModifierStockViewModel;

/**
 * The action code picks the behaviour. 0 closes the host activity, 1 and 2 step the quantity down
 * or up, 3 shows the snackbar, and 4 saves. Any other code, including the 5 used by the snackbar
 * action, opens the pricing page.
 */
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
        // These are the fallbacks when a field is empty or E3.m_2.z yields null: price 0 and
        // threshold 5. The add screen uses 10 for the threshold.
        int threshold = 5;
        int price = 0;
        ModifierStockFragment modifierStockFragment = this.fragment;
        switch (this.action) {
            case 0:
                modifierStockFragment.P().finish();
                return;
            case 1:
                modifierStockFragment.adjustQuantity(-1);
                return;
            case 2:
                modifierStockFragment.adjustQuantity(1);
                return;
            case 3:
                // The snackbar shows only when exclusivity is not allowed; otherwise the click
                // does nothing.
                if (!((ModifierStockState) ((E_2) modifierStockFragment.getViewModel().stateHolder.g).h()).exclusifAutorise) {
                    ScreenViews screenViews = modifierStockFragment.binding;
                    w3.g_2.b(screenViews);
                    // Snackbar whose action opens the pricing page
                    n2.i snackbar = n2.i.f((FrameLayout) screenViews.root, 2131952192);
                    // Code 5 falls through to the default branch.
                    snackbar.h(new ModifierStockClickListener(modifierStockFragment, 5));
                    snackbar.i();
                    return;
                }
                return;
            case 4: {
                ModifierStockViewModel viewModel = modifierStockFragment.getViewModel();
                BaseBundle arguments = modifierStockFragment.l;
                if (arguments != null) {
                    str = arguments.getString("slug");
                } else {
                    str = null;
                }
                // Missing arguments or a missing "slug" give an empty slug, which is still passed
                // to the save job.
                if (str == null) {
                    str = "";
                }
                ScreenViews binding = modifierStockFragment.binding;
                w3.g_2.b(binding);
                Editable text = ((TextInputEditText) binding.emptyState).getText();
                String input;
                Integer parsed;
                int quantity;
                if (text != null && (input = text.toString()) != null && (parsed = E3.m_2.z(input)) != null) {
                    quantity = parsed;
                } else {
                    quantity = 0;
                }
                binding = modifierStockFragment.binding;
                w3.g_2.b(binding);
                EditText editText = ((TextInputLayout) binding.subtitle).getEditText();
                if (editText != null && (text = editText.getText()) != null && (input = text.toString()) != null
                        && (parsed = E3.m_2.z(input)) != null) {
                    price = parsed;
                }
                binding = modifierStockFragment.binding;
                w3.g_2.b(binding);
                EditText editText2 = ((TextInputLayout) binding.filterPanel).getEditText();
                if (editText2 != null && (text = editText2.getText()) != null && (input = text.toString()) != null
                        && (parsed = E3.m_2.z(input)) != null) {
                    threshold = parsed;
                }
                // This is null rather than false when exclusivity is not allowed, so the job never
                // receives the switch value then.
                Boolean exclusif;
                if (((ModifierStockState) ((E_2) modifierStockFragment.getViewModel().stateHolder.g).h()).exclusifAutorise) {
                    binding = modifierStockFragment.binding;
                    w3.g_2.b(binding);
                    exclusif = ((MaterialSwitch) binding.errorPanel).isChecked();
                } else {
                    exclusif = null;
                }
                E_2 state = viewModel.state;
                state.j(null, ModifierStockState.copy((ModifierStockState) state.h(), true, false, null, false, 14));
                y_2.o(T_2.h(viewModel), null, null,
                        new ModifierStockSaveJob(quantity, price, threshold, exclusif, viewModel, str, null), 3);
                return;
            }
            default: {
                String url = l0.a_2.f(E3.f_2.f0('/'), "/tarifs");
                // A failure to start the view intent is caught, so the click returns normally.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    modifierStockFragment.startActivity(intent);
                    return;
                } catch (Throwable th) {
                    m4.e.h(th);
                    return;
                }
            }
        }
    }
}

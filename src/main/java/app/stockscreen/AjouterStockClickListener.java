/*
 * Handles clicks on the add-stock screen, with action picking the behaviour: 0 closes the
 * activity, 1 shows a plans Snackbar outside modification mode, 2 opens the web site's add-stock
 * page with the typed product as query, 3 reads the form, checks a product was chosen and starts a
 * save on the view model, and any other value opens the pricing page. The Snackbar of case 1
 * attaches a second listener with action 4, which reaches that last branch. Cases 1 to 3 read the
 * activity's binding and throw if it was never set.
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
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.views.AjouterStockBinding;

import td.lanretec.jampharma.ui.pharmacien.stock.AjouterStockActivity;
import td.lanretec.jampharma.ui.pharmacien.stock.AjouterStockViewModel;

public final class AjouterStockClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each button role needs its own listener instance.
     */
    public final int action;
    public final AjouterStockActivity activity;

    public AjouterStockClickListener(AjouterStockActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String str;
        AjouterStockActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                int requestCode = AjouterStockActivity.REQUEST_CODE;
                activity.finish();
                return;
            }
            case 1:
                // The Snackbar appears only when isModification is false; in modification mode
                // this click does nothing.
                if (!activity.isModification) {
                    AjouterStockBinding binding = activity.binding;
                    if (binding == null) {
                        // throwUninitializedPropertyAccessException always throws; the following
                        // throw null only satisfies the compiler.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Snackbar whose action opens the pricing page
                    Snackbar snackbar = Snackbar.make(binding.root, 2131952192, Snackbar.LENGTH_LONG);
                    // Action 4 matches no case, so the Snackbar button falls through to the
                    // default branch and opens the pricing page.
                    snackbar.setAction(R.string.ph_see_plans, new AjouterStockClickListener(activity, 4));
                    snackbar.show();
                    return;
                }
                return;
            case 2: {
                int requestCode = AjouterStockActivity.REQUEST_CODE;
                // trimEnd strips every trailing slash, so appending a path that starts with a
                // slash gives exactly one slash between base and path.
                String baseUrl = StringsKt.trimEnd(WebLinks.WEB_BASE_URL, new char[]{'/'});
                AjouterStockBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text = ((MaterialAutoCompleteTextView) binding.productSearch).getText();
                // getText can be null; a null text becomes an empty query when the URL is built.
                if (text != null) {
                    str = text.toString();
                } else {
                    str = null;
                }
                // Uri.encode escapes the search text, so spaces or an ampersand cannot break the
                // query; typing "doli 500" gives q=doli%20500, and an empty field leaves the URL
                // ending in q=.
                String url = baseUrl + "/pharmacien/stocks/ajouter?q=" + Uri.encode(str != null ? str : "");
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    activity.startActivity(intent);
                    return;
                } catch (Throwable t) {
                    ResultKt.createFailure(t);
                    return;
                }
            }
            case 3: {
                int requestCode = AjouterStockActivity.REQUEST_CODE;
                AjouterStockViewModel ajouterStockViewModel = (AjouterStockViewModel) activity.viewModel.getValue();
                // Read before validation; a value of zero or below is treated below as no
                // catalogue product chosen.
                int productId = activity.selectedProductId;
                AjouterStockBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText editText = ((TextInputLayout) binding.quantityLayout).getEditText();
                Editable text;
                String input;
                Integer parsed;
                int quantity;
                // A blank, non-numeric or out-of-int-range entry makes toIntOrNull return null, so
                // quantity falls back to 0; "12" gives 12, "1,5" gives 0 and "-3" stays -3.
                if (editText != null && (text = editText.getText()) != null && (input = text.toString()) != null
                        && (parsed = StringsKt.toIntOrNull(input)) != null) {
                    quantity = parsed;
                } else {
                    quantity = 0;
                }
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText editText2 = ((TextInputLayout) binding.priceLayout).getEditText();
                int price;
                // Same parsing as quantity, with 0 as the fallback price.
                if (editText2 != null && (text = editText2.getText()) != null && (input = text.toString()) != null
                        && (parsed = StringsKt.toIntOrNull(input)) != null) {
                    price = parsed;
                } else {
                    price = 0;
                }
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText editText3 = ((TextInputLayout) binding.thresholdLayout).getEditText();
                int threshold;
                // Unlike quantity and price, an empty or invalid threshold falls back to 10.
                if (editText3 != null && (text = editText3.getText()) != null && (input = text.toString()) != null
                        && (parsed = StringsKt.toIntOrNull(input)) != null) {
                    threshold = parsed;
                } else {
                    threshold = 10;
                }
                boolean exclusif;
                // The switch is read only in modification mode; otherwise exclusif is false
                // whatever the switch shows.
                if (activity.isModification) {
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (((MaterialSwitch) binding.exclusifSwitch).isChecked()) {
                        exclusif = true;
                    } else {
                        exclusif = false;
                    }
                } else {
                    exclusif = false;
                }
                MutableStateFlow state = ajouterStockViewModel.state;
                // Validation comes after reading the fields: without a product only an error is
                // stored and no save starts.
                if (productId <= 0) {
                    // Mask 23 sets bits 1, 2, 4 and 16, so copy keeps suggestions, saving, saved
                    // and exclusifAutorise and only error takes the new message; the false
                    // arguments are ignored.
                    state.setValue(AjouterStockState.copy((AjouterStockState) state.getValue(), null, false, false,
                            "Choisissez un m\u00e9dicament du catalogue.", false, 23));
                } else {
                    // Mask 29 leaves only bit 2 clear, so saving becomes true while suggestions,
                    // saved, exclusifAutorise and any earlier error are kept.
                    state.setValue(AjouterStockState.copy((AjouterStockState) state.getValue(), null, true, false, null, false, 29));
                    // The save runs in the view model's scope, so it continues after this click
                    // returns and is cancelled when that scope is cancelled.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(ajouterStockViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new AjouterStockSaveJob(productId, quantity, price, threshold, exclusif, ajouterStockViewModel, null));
                }
                return;
            }
            default: {
                int requestCode = AjouterStockActivity.REQUEST_CODE;
                // Also serves action 4 from the Snackbar button of case 1.
                String url2 = StringsKt.trimEnd(WebLinks.WEB_BASE_URL, new char[]{'/'}) + "/tarifs";
                try {
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(url2));
                    activity.startActivity(intent2);
                    return;
                } catch (Throwable t2) {
                    ResultKt.createFailure(t2);
                    return;
                }
            }
        }
    }
}

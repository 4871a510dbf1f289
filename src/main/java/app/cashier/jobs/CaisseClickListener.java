/*
 * Handles taps on the cash-register screen's buttons. The action code given to the constructor
 * picks one of four behaviours. Action 0 reads the opening float from the fragment's input field
 * and starts CaisseOpenJob in the view model's scope. Action 1 opens EncaissementActivity with a
 * copy of the cart. Action 2 asks for confirmation before a cart operation. Any other code either
 * refuses with a toast or opens a closing dialog prefilled with an amount. That dialog's confirm
 * button uses CaisseDialogClickListener and its dismissal uses CaisseDismissListener, so the three
 * classes together carry the closing flow.
 */
package app.cashier.jobs;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.ui.views.FragmentCaisseBinding;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import app.ordonnance.coroutine.DialogConfirmListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.text.StringsKt;
import app.util.MapUtils;
import td.lanretec.jampharma.data.api.dto.CaisseEtatDto;
import td.lanretec.jampharma.ui.pharmacien.caisse.EncaissementActivity;
import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseFragment;
import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseViewModel;

/**
 * One instance is created per button; the stored action code fixes the behaviour for the
 * listener's lifetime.
 */
public final class CaisseClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and every other value falls
     * to the closing branch.
     */
    public final int action;
    /**
     * Every branch reaches the view model, binding, context and result launcher through this
     * fragment.
     */
    public final PhCaisseFragment fragment;

    public CaisseClickListener(PhCaisseFragment phCaisseFragment, int action) {
        this.action = action;
        this.fragment = phCaisseFragment;
    }

    @Override
    public final void onClick(View view) {
        // Amount passed to the open job. It stays 0 when the field is missing or its text is not a
        // whole number; for example "abc" or "12.5" both give 0.
        int mutableValue = 0;
        PhCaisseFragment phCaisseFragment = this.fragment;
        switch (action) {
            case 0:
                {
                    PhCaisseViewModel phCaisseViewModel = phCaisseFragment.getViewModel();
                    FragmentCaisseBinding fragmentCaisseBinding = phCaisseFragment.binding;
                    // Throws if the binding is already null, so this branch only works while the
                    // fragment's view exists.
                    Intrinsics.checkNotNull(fragmentCaisseBinding);
                    EditText editText = fragmentCaisseBinding.fondInputLayout.getEditText();
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            String argument = text.toString();
                            if (argument != null) {
                                Integer integer = StringsKt.toIntOrNull(argument);
                                if (integer != null) {
                                    mutableValue = integer;
                                }
                            }
                        }
                    }
                    // Loading is set to true synchronously, before the launch, so collectors of
                    // the loading flow see it before the coroutine body runs.
                    Boolean obj = Boolean.TRUE;
                    MutableStateFlow mutableLoading = phCaisseViewModel.mutableLoading;
                    mutableLoading.setValue(obj);
                    // Runs in the view model's scope, so the job outlives the click and is tied to
                    // the view model, not the fragment.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(phCaisseViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CaisseOpenJob(phCaisseViewModel, mutableValue, null));
                    return;
                }
            case 1:
                {
                    // Cart snapshot taken from the view model's items flow; an empty cart makes
                    // the tap do nothing.
                    Collection value = (List) phCaisseFragment.getViewModel().items.getValue();
                    if (!value.isEmpty()) {
                        int defaultFlag = EncaissementActivity.DEFAULT_FLAG;
                        Context context = phCaisseFragment.requireContext();
                        // Copied into an ArrayList because putParcelableArrayListExtra takes that
                        // type; the activity receives it under the key "cart".
                        ArrayList list = new ArrayList<>(value);
                        Intent intent = new Intent(context, EncaissementActivity.class)
                                .putParcelableArrayListExtra("cart", list);
                        // Goes through the fragment's result launcher, so the checkout result is
                        // delivered to the fragment's registered callback.
                        phCaisseFragment.resultLauncher.launch(intent);
                    }
                    return;
                }
            case 2:
                // Confirmation is offered only when the cart has at least one item.
                if (!((List) phCaisseFragment.getViewModel().items.getValue()).isEmpty()) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(phCaisseFragment.requireContext());
                    builder.setTitle(2131952223);
                    builder.setMessage(2131952222);
                    // A null listener means the negative button only dismisses the dialog.
                    builder.setNegativeButton(2131951664, null);
                    // Confirming hands the fragment to DialogConfirmListener in mode 2.
                    builder.setPositiveButton(2131952221, new DialogConfirmListener(2, phCaisseFragment));
                    builder.show();
                }
                return;
            default:
                // Closing is refused with a long toast in two cases, checked in order. The first
                // is stockAvailable being true. The second is totalCount above zero, and that
                // count is inserted into the message.
                if ((Boolean) phCaisseFragment.getViewModel().stockAvailable.getValue()) {
                    Toast.makeText(phCaisseFragment.requireContext(), phCaisseFragment.getString(2131952156), 1).show();
                } else if (((Number) phCaisseFragment.getViewModel().totalCount.getValue()).intValue() > 0) {
                    Toast.makeText(phCaisseFragment.requireContext(), phCaisseFragment.getString(2131952157, phCaisseFragment.getViewModel().totalCount.getValue()), 1).show();
                } else {
                    // Prefill amount: the state's attendu, else its fondInitial, else none. For
                    // example, attendu null and fondInitial 5000 gives 5000; a null caisseEtat
                    // gives none.
                    CaisseEtatDto caisseEtatDto = phCaisseFragment.getViewModel().caisseEtat;
                    Integer attendu;
                    if (caisseEtatDto != null) {
                        attendu = caisseEtatDto.getAttendu();
                    } else {
                        attendu = null;
                    }
                    if (attendu == null) {
                        CaisseEtatDto fondInitial = phCaisseFragment.getViewModel().caisseEtat;
                        if (fondInitial != null) {
                            attendu = fondInitial.getFondInitial();
                        } else {
                            attendu = null;
                        }
                    }
                    TextInputEditText fondInitialView = new TextInputEditText(phCaisseFragment.requireContext(), null);
                    // Input type 2 is the number class, so the soft keyboard offers digits.
                    fondInitialView.setInputType(2);
                    fondInitialView.setHint(phCaisseFragment.getString(2131952162));
                    if (attendu != null) {
                        fondInitialView.setText(attendu.toString());
                        CharSequence currentText = fondInitialView.getText();
                        // Places the cursor after the prefilled text; for "5000" that is position
                        // 4.
                        fondInitialView.setSelection(currentText != null ? currentText.length() : 0);
                    }
                    LinearLayout linearLayout = new LinearLayout(phCaisseFragment.requireContext());
                    // Orientation 1 is vertical, so the optional label stacks above the input
                    // field.
                    linearLayout.setOrientation(1);
                    int padding = linearLayout.getResources().getDimensionPixelSize(2131165361);
                    // Side padding is the dimension value, top padding is half of it, and bottom
                    // padding is zero.
                    linearLayout.setPadding(padding, padding / 2, padding, 0);
                    // The label showing the amount as currency is added only when there is a
                    // prefill value.
                    if (attendu != null) {
                        TextView textView = new TextView(phCaisseFragment.requireContext());
                        textView.setText(phCaisseFragment.getString(2131952153, MapUtils.formatCurrency(attendu.intValue())));
                        textView.setPadding(0, 0, 0, textView.getResources().getDimensionPixelSize(2131165359));
                        linearLayout.addView(textView);
                    }
                    linearLayout.addView(fondInitialView);
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(phCaisseFragment.requireContext());
                    builder.setTitle(2131952155);
                    builder.setMessage(2131952154);
                    builder.setView(linearLayout);
                    builder.setNegativeButton(2131951664, null);
                    // The field itself, not its text, is passed, so the listener reads whatever
                    // the user typed at the moment of confirming.
                    builder.setPositiveButton(2131952160, new CaisseDialogClickListener(phCaisseFragment, 0, fondInitialView));
                    // Hides the keyboard on every dismissal, whether by confirm, cancel or tapping
                    // outside.
                    builder.setOnDismissListener(new CaisseDismissListener(phCaisseFragment));
                    builder.show();
                }
                return;
        }
    }
}

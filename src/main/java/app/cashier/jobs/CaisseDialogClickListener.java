/*
 * A dialog button callback whose mode chooses its behaviour. Mode 0, wired by the closing dialog,
 * reads the amount typed into the TextInputEditText passed as data. If no closing is already in
 * progress, it starts CaisseByIdLoadJob in the fragment's view-model scope. Other modes do
 * nothing.
 */
package app.cashier.jobs;

import android.content.DialogInterface;
import android.text.Editable;

import androidx.lifecycle.ViewModelKt;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseFragment;
import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseViewModel;

public final class CaisseDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    /**
     * In mode 0 this is cast to PhCaisseFragment and data to TextInputEditText, so a caller
     * passing other types gets a ClassCastException on click.
     */
    public final Object target;
    public final Object data;

    public CaisseDialogClickListener(Object target, int mode, Object data) {
        this.mode = mode;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object obj2 = this.data;
        Object obj = this.target;
        // Stays 0 when the text is missing or not a whole number.
        int mutableValue = 0;
        // Only mode 0 has a branch; any other mode makes the click a no-op.
        switch (mode) {
            case 0:
                {
                    PhCaisseViewModel phCaisseViewModel = ((PhCaisseFragment) obj).getViewModel();
                    Editable editText = ((TextInputEditText) obj2).getText();
                    if (editText != null) {
                        String value = editText.toString();
                        if (value != null) {
                            Integer integer = StringsKt.toIntOrNull(value);
                            if (integer != null) {
                                mutableValue = integer;
                            }
                        }
                    }
                    // Guards against double submission: while closing is true, further confirms
                    // start no new job.
                    if (!(Boolean) phCaisseViewModel.closing.getValue()) {
                        Boolean closing = Boolean.TRUE;
                        MutableStateFlow mutableClosing = phCaisseViewModel.mutableClosing;
                        // Set before launching, so a second click arriving before the job runs
                        // already sees closing as true.
                        mutableClosing.setValue(closing);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(phCaisseViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CaisseByIdLoadJob(phCaisseViewModel, mutableValue, null));
                    }
                    return;
                }
        }
    }
}

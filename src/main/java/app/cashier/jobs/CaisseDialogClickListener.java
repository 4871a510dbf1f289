package app.cashier.jobs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;

import androidx.lifecycle.ViewModelKt;

import com.google.android.material.textfield.TextInputEditText;

import java.time.YearMonth;
import java.util.Arrays;

import concat.Concat;
import coroutines.CoroutineBuilders;
import flow.MutableState;
import strings.StringBuilders;
import app.text.NumberParser;
import app.text.StringUtils;
import util.ErrorReporter;
import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseFragment;
import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseViewModel;
import td.lanretec.jampharma.ui.pharmacien.rapport.RapportMensuelActivity;

/**
 * Dialog button handler with two modes. In mode 0, target is the PhCaisseFragment and data is the
 * amount field. In other modes, target is a RapportMensuelActivity and data is the month string.
 */
public final class CaisseDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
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
        // An empty or non-numeric entry sends 0 to the job.
        int mutableValue = 0;
        switch (mode) {
            case 0:
                {
                    PhCaisseViewModel phCaisseViewModel = ((PhCaisseFragment) obj).getViewModel();
                    Editable editText = ((TextInputEditText) obj2).getText();
                    if (editText != null) {
                        String value = editText.toString();
                        if (value != null) {
                            Integer integer = NumberParser.toIntOrNull(value);
                            if (integer != null) {
                                mutableValue = integer;
                            }
                        }
                    }
                    // Ignores the tap while a closing is already in progress.
                    if (!(Boolean) phCaisseViewModel.closing.getValue()) {
                        Boolean closing = Boolean.TRUE;
                        MutableState mutableClosing = phCaisseViewModel.mutableClosing;
                        // The flag is set before launching, so a quick second tap hits the guard
                        // above.
                        mutableClosing.updateState(null, closing);
                        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(phCaisseViewModel), null, null, new CaisseByIdLoadJob(phCaisseViewModel, mutableValue, null), 3);
                    }
                    return;
                }
            default:
                {
                    int defaultValue = RapportMensuelActivity.defaultValue;
                    // the first choice exports a PDF, any other a CSV
                    int asPdf = which == 0 ? 1 : 0;
                    Context context = (RapportMensuelActivity) obj;
                    Object[] args = new Object[1];
                    String mois = (String) obj2;
                    args[0] = mois;
                    // Expects "yyyy-MM" form. Any other text throws here, outside the try block
                    // below.
                    YearMonth month = YearMonth.parse(mois);
                    // from is the first day of the month. to is its last day as given by
                    // YearMonth, so February's length follows leap years.
                    String from = String.format("%s-01", Arrays.copyOf(args, 1));
                    String to = month.atEndOfMonth().toString();
                    String path = StringBuilders.build("/pharmacien/rapports/export.", asPdf != 0 ? "pdf" : "csv",
                            "?type=ventes_periode&from=", from, "&to=").append(to).toString();
                    String url = Concat.join(StringUtils.trimEnd('/'), path);
                    try {
                        // When no app can handle the URL, the exception is caught and reported,
                        // and nothing else happens.
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    } catch (Throwable error) {
                        ErrorReporter.report(error);
                    }
                    return;
                }
        }
    }
}

package app.listeners;

import app.text.StringUtils;
import app.util.Results;
import compat.ContextChecks;
import symeren.MedicamentDetailFragment;
import strings.HashCombiner;
import textfield.ClearTextEndIcon;
import textfield.EndIconHandler;
import textfield.PasswordToggleEndIcon;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.datepicker.k_2;

import td.lanretec.jampharma.ui.MaintenanceActivity;
import td.lanretec.jampharma.ui.SplashActivity;
import td.lanretec.jampharma.ui.auth.EmailConfirmeActivity;
import td.lanretec.jampharma.ui.patient.CarteFragment;
import td.lanretec.jampharma.ui.patient.PatientHomeActivity;
import td.lanretec.jampharma.ui.patient.detail.PharmacieDetailActivity;
import td.lanretec.jampharma.ui.patient.reservation.ReservationSuccessActivity;
import td.lanretec.jampharma.ui.pharmacien.PhStocksFragment;
import td.lanretec.jampharma.ui.pharmacien.PharmacienHomeActivity;
import td.lanretec.jampharma.ui.pharmacien.garde.ModeGardeActivity;
import td.lanretec.jampharma.ui.pharmacien.stock.AjouterStockActivity;

/**
 * Click handler for single-object actions. kind selects the action, and tag must have the type
 * that action casts to.
 */
public final class ViewActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object tag;

    public ViewActionClickListener(int kind, Object view) {
        this.kind = kind;
        this.tag = view;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((MaintenanceActivity) this.tag).finish();
                return;
            case 1:
                ((EmailConfirmeActivity) this.tag).goHome();
                return;
            case 2:
                CarteFragment carteFragment = (CarteFragment) this.tag;
                // A result of 0 is treated as granted. Any other value requests fine location
                // through the launcher, which handles the outcome.
                if (ContextChecks.checkSelfPermission(carteFragment.Q(), "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    carteFragment.onLocationPermissionGranted();
                } else {
                    carteFragment.locationPermissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
                }
                return;
            case 3:
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.tag;
                // Passes 4 when L is 3 and 3 for any other value, so repeated clicks alternate
                // between the two.
                behavior.H(behavior.L == 3 ? 4 : 3);
                return;
            case 4:
                ((MedicamentDetailFragment) this.tag).P().finish();
                return;
            case 5:
                PharmacieDetailActivity pharmacieDetailActivity = (PharmacieDetailActivity) this.tag;
                // When this is the only screen in its task, the splash screen is started first so
                // finishing does not leave the task empty.
                if (pharmacieDetailActivity.isTaskRoot()) {
                    pharmacieDetailActivity.startActivity(new Intent(pharmacieDetailActivity, SplashActivity.class));
                }
                pharmacieDetailActivity.finish();
                return;
            case 6:
                ReservationSuccessActivity reservationSuccessActivity = (ReservationSuccessActivity) this.tag;
                Intent intent = new Intent(reservationSuccessActivity, (Class<?>) PatientHomeActivity.class);
                intent.setFlags(268468224);
                reservationSuccessActivity.startActivity(intent);
                reservationSuccessActivity.finish();
                return;
            case 7:
                PhStocksFragment phStocksFragment = (PhStocksFragment) this.tag;
                Context stocksContext = phStocksFragment.Q();
                phStocksFragment.U(new Intent(stocksContext, AjouterStockActivity.class));
                return;
            case 8:
                Context homeContext = (PharmacienHomeActivity) this.tag;
                String tarifsUrl = HashCombiner.combine(StringUtils.trimEnd('/'), "/tarifs");
                try {
                    // A failure to open the link is captured and dropped, and nothing is shown.
                    homeContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(tarifsUrl)));
                } catch (Throwable error) {
                    Results.createFailure(error);
                }
                return;
            case 9:
                ((ModeGardeActivity) this.tag).finish();
                return;
            case 10:
                ((k_2) this.tag).c0();
                throw null;
            case 11:
                ClearTextEndIcon clearTextEndIcon = (ClearTextEndIcon) this.tag;
                EditText editText = clearTextEndIcon.editText;
                // With no field attached nothing happens. A field whose text is null is not
                // cleared but still has its icon refreshed.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextEndIcon.refreshIconState();
                }
                return;
            case 12:
                ((EndIconHandler) this.tag).onEndIconClicked();
                return;
            default:
                PasswordToggleEndIcon toggle = (PasswordToggleEndIcon) this.tag;
                TextView textView = toggle.editText;
                if (textView != null) {
                    // The cursor end is read before the transformation changes and set back
                    // afterwards. A negative value means there is no cursor, and it is left alone.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = toggle.editText;
                    // A masked field becomes plain text; any other state becomes masked.
                    if (textView2 != null && textView2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        toggle.editText.setTransformationMethod(null);
                    } else {
                        toggle.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggle.editText.setSelection(selectionEnd);
                    }
                    toggle.refreshIconState();
                }
                return;
        }
    }
}

/*
 * Maps a click to one screen-level action chosen by kind, casting the single payload (tag) to the
 * type that case expects. Depending on the case, it closes or leaves a screen, requests or enables
 * location, toggles a bottom sheet, starts another activity, or opens the site's pricing page.
 * Kinds with no case do nothing.
 */
package app.listeners;

import td.lanretec.jampharma.ui.patient.reservation.ReservationSuccessActivity;
import td.lanretec.jampharma.ui.patient.detail.PharmacieDetailActivity;
import td.lanretec.jampharma.ui.patient.PatientHomeActivity;
import td.lanretec.jampharma.ui.SplashActivity;
import symeren.MedicamentDetailFragment;
import kotlin.text.StringsKt;
import kotlin.ResultKt;
import td.lanretec.jampharma.ui.common.WebLinks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import td.lanretec.jampharma.ui.MaintenanceActivity;
import td.lanretec.jampharma.ui.auth.EmailConfirmeActivity;
import td.lanretec.jampharma.ui.patient.CarteFragment;
import td.lanretec.jampharma.ui.pharmacien.PharmacienHomeActivity;
import td.lanretec.jampharma.ui.pharmacien.PhStocksFragment;
import td.lanretec.jampharma.ui.pharmacien.stock.AjouterStockActivity;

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
                ((EmailConfirmeActivity) this.tag).navigateToLogin();
                return;
            case 2:
                CarteFragment carteFragment = (CarteFragment) this.tag;
                // When the permission check returns 0, location is enabled at once; any other
                // result asks for ACCESS_FINE_LOCATION through the fragment's launcher instead.
                if (ContextCompat.checkSelfPermission(carteFragment.requireContext(), "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    carteFragment.enableLocation();
                } else {
                    carteFragment.locationPermissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
                }
                return;
            case 3:
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.tag;
                // Toggles between states 3 and 4: state 3 becomes 4, and every other state, 4
                // included, becomes 3.
                behavior.setState(behavior.getState() == 3 ? 4 : 3);
                return;
            case 4:
                ((MedicamentDetailFragment) this.tag).requireActivity().finish();
                return;
            case 5:
                PharmacieDetailActivity pharmacieDetailActivity = (PharmacieDetailActivity) this.tag;
                // If this screen is the only one left in its task, the splash screen is started
                // first, so finishing leaves the splash screen in its place.
                if (pharmacieDetailActivity.isTaskRoot()) {
                    pharmacieDetailActivity.startActivity(new Intent(pharmacieDetailActivity, SplashActivity.class));
                }
                pharmacieDetailActivity.finish();
                return;
            case 6:
                ReservationSuccessActivity reservationSuccessActivity = (ReservationSuccessActivity) this.tag;
                Intent intent = new Intent(reservationSuccessActivity, (Class<?>) PatientHomeActivity.class);
                // setFlags replaces any flags already on the intent with this fixed value before
                // the home screen starts; the success screen then finishes.
                intent.setFlags(268468224);
                reservationSuccessActivity.startActivity(intent);
                reservationSuccessActivity.finish();
                return;
            case 7:
                PhStocksFragment phStocksFragment = (PhStocksFragment) this.tag;
                Context stocksContext = phStocksFragment.requireContext();
                phStocksFragment.startActivity(new Intent(stocksContext, AjouterStockActivity.class));
                return;
            case 8:
                Context homeContext = (PharmacienHomeActivity) this.tag;
                // Trailing slashes are trimmed from WEB_BASE_URL before "/tarifs" is appended; a
                // failed launch is wrapped and ignored.
                String tarifsUrl = StringsKt.trimEnd(WebLinks.WEB_BASE_URL, new char[]{'/'}) + "/tarifs";
                try {
                    homeContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(tarifsUrl)));
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                }
                return;
        }
    }
}

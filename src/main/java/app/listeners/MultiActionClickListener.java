package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.T_2;

import java.util.Objects;

import app.callbacks.PharmacieCallback;
import app.cashier.jobs.CartItem;
import app.cashier.jobs.CartItemViewHolder;
import app.notification.ui.NotificationViewHolder;
import app.ordonnance.coroutine.OrdonnanceDetailHost;
import app.ordonnance.coroutine.OrdonnanceViewHolder;
import app.patient.MedicamentDispoCallback;
import app.patient.PharmacieViewHolder;
import app.pharmacist.reservation.StockViewHolder;
import app.reservation.coroutines.ReservationViewHolder;
import app.text.StringUtils;
import app.util.Results;
import appcompat.CompatAlertDialog;
import coroutinebuilders.CoroutineBuildersKt;
import databinding.PharmacienPartnerBinding;
import extras.ExtraReader;
import functions.Function1;
import navigation.DetailIntents;
import symeren.MedicamentDetailFragment;
import symeren.MedicamentViewHolder;
import recherche.RechercheBinding;
import results.Failure;
import results.UnitValue;
import snackbar.TransientBar;
import strings.HashCombiner;

import td.lanretec.jampharma.data.api.dto.MedicamentDispoDto;
import td.lanretec.jampharma.data.api.dto.MedicamentPharmacieDto;
import td.lanretec.jampharma.data.api.dto.NotificationDto;
import td.lanretec.jampharma.data.api.dto.OrdonnanceDto;
import td.lanretec.jampharma.data.api.dto.PhStockDto;
import td.lanretec.jampharma.data.api.dto.PharmacieDto;
import td.lanretec.jampharma.data.api.dto.ReservationDto;
import td.lanretec.jampharma.ui.ForceUpdateActivity;
import td.lanretec.jampharma.ui.SplashActivity;
import td.lanretec.jampharma.ui.common.BoundedNestedScrollView;
import td.lanretec.jampharma.ui.patient.PatientHomeActivity;
import td.lanretec.jampharma.ui.patient.RechercheFragment;
import td.lanretec.jampharma.ui.patient.reservation.ReservationDetailActivity;
import td.lanretec.jampharma.ui.patient.reservation.ReservationSuccessActivity;
import td.lanretec.jampharma.ui.pharmacien.caisse.EncaissementActivity;

/**
 * Click handler shared by many screens. kind picks the action, and tag1 and tag2 must hold the
 * types that action casts them to, or the click throws ClassCastException.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object tag1;
    public final Object tag2;

    /**
     * Used where the second payload is text, so tag2 here is always a String or null.
     */
    public MultiActionClickListener(int kind, Object view, String text) {
        this.kind = kind;
        this.tag1 = view;
        this.tag2 = text;
    }

    /**
     * Fills the same fields as the other constructor; only the argument order differs, with tag2
     * first.
     */
    public MultiActionClickListener(Object tag2, int kind, Object tag1) {
        this.kind = kind;
        this.tag2 = tag2;
        this.tag1 = tag1;
    }

    @Override
    public final void onClick(View view) {
        Object tag1 = this.tag1;
        Object tag2 = this.tag2;
        switch (this.kind) {
            case 0:
                ForceUpdateActivity forceUpdateActivity = (ForceUpdateActivity) tag1;
                String url = (String) tag2;
                // A null or blank URL falls back to the one built from trimEnd('/') and
                // "/telecharger-app". Any other value is used as given.
                if (url != null) {
                    if (StringUtils.isBlank(url)) {
                        url = null;
                    }
                    if (url == null) {
                        url = HashCombiner.combine(StringUtils.trimEnd('/'), "/telecharger-app");
                    }
                } else {
                    url = HashCombiner.combine(StringUtils.trimEnd('/'), "/telecharger-app");
                }
                Object result;
                // Every Throwable from starting the viewer is captured, so a device with no app
                // for the link shows a bar instead of crashing.
                try {
                    forceUpdateActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    result = UnitValue.INSTANCE;
                } catch (Throwable error) {
                    result = Results.createFailure(error);
                }
                if (result instanceof Failure) {
                    PharmacienPartnerBinding binding = forceUpdateActivity.binding;
                    TransientBar.make((BoundedNestedScrollView) binding.root, 2131952514).show();
                }
                return;
            case 1:
                ((CompatAlertDialog) tag2).dismiss();
                SplashActivity splashActivity = (SplashActivity) tag1;
                CoroutineBuildersKt.launch(T_2.f(splashActivity), null, null, new SplashResumeJob(splashActivity, null), 3);
                return;
            // Cases 2 and 5 make the same call with the same casts.
            case 2:
                ((PharmacieCallback) ((PharmacieViewHolder) tag2).source).invoke((PharmacieDto) tag1);
                return;
            case 3:
                ((MedicamentDispoCallback) ((PharmacieViewHolder) tag2).source).invoke((MedicamentDispoDto) tag1);
                return;
            case 4:
                Function1 source = ((PharmacieViewHolder) tag2).source;
                PharmacieDto pharmacieDto = (PharmacieDto) tag1;
                // A null item throws here, before the callback runs.
                Objects.requireNonNull(pharmacieDto);
                source.invoke(pharmacieDto);
                return;
            case 5:
                ((PharmacieCallback) ((PharmacieViewHolder) tag2).source).invoke((PharmacieDto) tag1);
                return;
            case 6:
                RechercheFragment rechercheFragment = (RechercheFragment) tag1;
                RechercheBinding rechercheBinding = rechercheFragment.binding;
                TextView searchField = rechercheBinding.searchField;
                // query must not be null, because its length places the cursor right after the
                // inserted text.
                String query = (String) tag2;
                searchField.setText(query);
                RechercheBinding rechercheBinding2 = rechercheFragment.binding;
                rechercheBinding2.searchField.setSelection(query.length());
                return;
            case 7:
                MedicamentPharmacieDto medicament = (MedicamentPharmacieDto) tag2;
                // With no medicament the click does nothing.
                if (medicament != null) {
                    MedicamentDetailFragment fragment = (MedicamentDetailFragment) tag1;
                    fragment.U(DetailIntents.forMedicament(fragment.Q(), medicament.getSlug(), ExtraReader.read(fragment.V())));
                }
                return;
            // The item cases pass tag1 to the onItemClick of the holder held in tag2.
            case 8:
                ((MedicamentViewHolder) tag2).onItemClick.invoke((MedicamentPharmacieDto) tag1);
                return;
            case 9:
                ((NotificationViewHolder) tag2).onItemClick.invoke((NotificationDto) tag1);
                return;
            case 10:
                ((OrdonnanceViewHolder) tag2).onItemClick.invoke((OrdonnanceDto) tag1);
                return;
            case 11:
                String photoUrl = ((OrdonnanceDto) tag2).getPhotoUrl();
                // With no photo URL the click does nothing. Unlike cases 0 and 16, a failure to
                // start the viewer here is not caught.
                if (photoUrl != null) {
                    Intent photoIntent = new Intent("android.intent.action.VIEW", Uri.parse(photoUrl));
                    ((OrdonnanceDetailHost) tag1).U(photoIntent);
                }
                return;
            case 12:
                Context context = (Context) tag1;
                Intent homeIntent = new Intent(context, PatientHomeActivity.class).addFlags(268468224)
                        .putExtra("tab", 2131296925);
                ((OrdonnanceDetailHost) tag2).U(homeIntent);
                return;
            case 13:
                ((ReservationViewHolder) tag2).onItemClick.invoke((ReservationDto) tag1);
                return;
            case 14:
                // The success screen finishes after launching the detail, so going back from the
                // detail skips it.
                ReservationSuccessActivity successActivity = (ReservationSuccessActivity) tag1;
                String slug = (String) tag2;
                Intent detailIntent = new Intent(successActivity, ReservationDetailActivity.class).putExtra("slug", slug);
                successActivity.startActivity(detailIntent);
                successActivity.finish();
                return;
            case 15:
                ((StockViewHolder) tag2).onItemClick.invoke((PhStockDto) tag1);
                return;
            case 16:
                Context encaissementContext = (EncaissementActivity) tag1;
                String link = (String) tag2;
                // A failure to open the link is captured and dropped, so the click then shows
                // nothing.
                try {
                    encaissementContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
                } catch (Throwable error) {
                    Results.createFailure(error);
                }
                return;
            case 17:
                ((CartItemViewHolder) tag2).onItemClick.invoke(((CartItem) tag1).data);
                return;
            default:
                TransientBar bar = (TransientBar) tag2;
                // Throws NullPointerException when tag2 is null, so the wrapped listener never
                // runs without a bar to dismiss afterwards.
                bar.getClass();
                ((View.OnClickListener) tag1).onClick(view);
                bar.dispatchDismiss(1);
                return;
        }
    }
}

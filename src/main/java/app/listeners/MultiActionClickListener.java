package app.listeners;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;


import java.util.Objects;

import app.ui.views.MapScreenViews;
import app.cashier.jobs.CartItem;
import app.cashier.jobs.CartItemViewHolder;
import app.notification.ui.NotificationAdapter;
import app.ordonnance.coroutine.OrdonnanceDetailFragment;
import app.ordonnance.coroutine.PrescriptionListAdapter;
import navigation.IntentFactory;
import app.patient.PharmacieAdapter;
import app.pharmacist.reservation.StockAdapter;
import app.reservation.coroutines.ReservationAdapter;
import kotlin.text.StringsKt;
import kotlin.ResultKt;
import androidx.appcompat.app.AlertDialog;
import kotlinx.coroutines.BuildersKt;
import td.lanretec.jampharma.databinding.ActivityForceUpdateBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import navigation.IntentFactory;
import symeren.MedicamentDetailFragment;
import symeren.PharmacyAdapter;
import kotlin.Unit;
import com.google.android.material.snackbar.Snackbar;

import td.lanretec.jampharma.data.api.dto.MedicamentDispoDto;
import td.lanretec.jampharma.data.api.dto.MedicamentPharmacieDto;
import td.lanretec.jampharma.data.api.dto.NotificationDto;
import td.lanretec.jampharma.data.api.dto.OrdonnanceDto;
import td.lanretec.jampharma.data.api.dto.PhStockDto;
import td.lanretec.jampharma.data.api.dto.PharmacieDto;
import td.lanretec.jampharma.data.api.dto.ReservationDto;
import td.lanretec.jampharma.ui.ForceUpdateActivity;
import td.lanretec.jampharma.ui.common.WebLinks;
import kotlin.Result;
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
                // A null or blank URL falls back to the web site's "/telecharger-app" page. Any other value is used as given.
                if (url != null) {
                    if (StringsKt.isBlank(url)) {
                        url = null;
                    }
                    if (url == null) {
                        url = StringsKt.trimEnd(WebLinks.WEB_BASE_URL, new char[]{'/'}) + "/telecharger-app";
                    }
                } else {
                    url = StringsKt.trimEnd(WebLinks.WEB_BASE_URL, new char[]{'/'}) + "/telecharger-app";
                }
                Object result;
                // Every Throwable from starting the viewer is captured, so a device with no app
                // for the link shows a bar instead of crashing.
                try {
                    forceUpdateActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    result = Unit.INSTANCE;
                } catch (Throwable error) {
                    result = ResultKt.createFailure(error);
                }
                if (result instanceof Result.Failure) {
                    ActivityForceUpdateBinding binding = forceUpdateActivity.binding;
                    Snackbar.make((BoundedNestedScrollView) binding.root, 2131952514, Snackbar.LENGTH_SHORT).show();
                }
                return;
            case 1:
                ((AlertDialog) tag2).dismiss();
                SplashActivity splashActivity = (SplashActivity) tag1;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(splashActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashResumeJob(splashActivity, null));
                return;
            // Cases 2 and 5 make the same call with the same casts.
            case 2:
                ((PharmacieAdapter) tag2).source.invoke((PharmacieDto) tag1);
                return;
            case 3:
                ((PharmacieAdapter) tag2).source.invoke((MedicamentDispoDto) tag1);
                return;
            case 4:
                Function1 source = ((PharmacieAdapter) tag2).source;
                PharmacieDto pharmacieDto = (PharmacieDto) tag1;
                // A null item throws here, before the callback runs.
                Objects.requireNonNull(pharmacieDto);
                source.invoke(pharmacieDto);
                return;
            case 5:
                ((PharmacieAdapter) tag2).source.invoke((PharmacieDto) tag1);
                return;
            case 6:
                RechercheFragment rechercheFragment = (RechercheFragment) tag1;
                MapScreenViews rechercheBinding = rechercheFragment.binding;
                TextView searchField = rechercheBinding.searchField;
                // query must not be null, because its length places the cursor right after the
                // inserted text.
                String query = (String) tag2;
                searchField.setText(query);
                MapScreenViews rechercheBinding2 = rechercheFragment.binding;
                rechercheBinding2.searchField.setSelection(query.length());
                return;
            case 7:
                MedicamentPharmacieDto medicament = (MedicamentPharmacieDto) tag2;
                // With no medicament the click does nothing.
                if (medicament != null) {
                    MedicamentDetailFragment fragment = (MedicamentDetailFragment) tag1;
                    fragment.startActivity(IntentFactory.pharmacieDetail(fragment.requireContext(), medicament.getSlug(), CollectionsKt.listOf(fragment.getSlug())));
                }
                return;
            // The item cases pass tag1 to the onItemClick of the holder held in tag2.
            case 8:
                ((PharmacyAdapter) tag2).clickHandler.invoke((MedicamentPharmacieDto) tag1);
                return;
            case 9:
                ((NotificationAdapter) tag2).clickCallback.invoke((NotificationDto) tag1);
                return;
            case 10:
                ((PrescriptionListAdapter) tag2).listener.invoke((OrdonnanceDto) tag1);
                return;
            case 11:
                String photoUrl = ((OrdonnanceDto) tag2).getPhotoUrl();
                // With no photo URL the click does nothing. Unlike cases 0 and 16, a failure to
                // start the viewer here is not caught.
                if (photoUrl != null) {
                    Intent photoIntent = new Intent("android.intent.action.VIEW", Uri.parse(photoUrl));
                    ((OrdonnanceDetailFragment) tag1).startActivity(photoIntent);
                }
                return;
            case 12:
                Context context = (Context) tag1;
                Intent homeIntent = new Intent(context, PatientHomeActivity.class).addFlags(268468224)
                        .putExtra("tab", 2131296925);
                ((OrdonnanceDetailFragment) tag2).startActivity(homeIntent);
                return;
            case 13:
                ((ReservationAdapter) tag2).resolver.invoke((ReservationDto) tag1);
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
                ((StockAdapter) tag2).listener.invoke((PhStockDto) tag1);
                return;
            case 16:
                Context encaissementContext = (EncaissementActivity) tag1;
                String link = (String) tag2;
                // A failure to open the link is captured and dropped, so the click then shows
                // nothing.
                try {
                    encaissementContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                }
                return;
            case 17:
                ((CartItemViewHolder) tag2).onItemClick.invoke(((CartItem) tag1).id);
                return;
        }
    }
}

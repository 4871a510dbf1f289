/*
 * Routes a click to one of several actions chosen by kind, using two untyped payloads whose
 * meaning depends on that kind. Depending on the case, it opens a URL with an ACTION_VIEW intent,
 * restarts the splash job, forwards a tapped item to an adapter or view-holder callback, or starts
 * another screen. Each case casts tag1 and tag2 to the types it expects, so a listener built with
 * a mismatched kind throws a ClassCastException on click. Kinds with no case, such as 6 or 10 to
 * 12, do nothing.
 */
package app.listeners;
import td.lanretec.jampharma.ui.patient.reservation.ReservationSuccessActivity;
import td.lanretec.jampharma.ui.patient.reservation.ReservationDetailActivity;
import td.lanretec.jampharma.data.api.dto.MedicamentPharmacieDto;
import symeren.MedicamentDetailFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.content.Context;
import app.cashier.jobs.CartItem;
import app.cashier.jobs.CartItemViewHolder;
import app.notification.ui.NotificationAdapter;
import td.lanretec.jampharma.ui.pharmacien.caisse.EncaissementActivity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.text.StringsKt;
import kotlin.ResultKt;
import androidx.appcompat.app.AlertDialog;
import kotlinx.coroutines.BuildersKt;
import td.lanretec.jampharma.databinding.ActivityForceUpdateBinding;
import kotlin.Unit;
import com.google.android.material.snackbar.Snackbar;

import td.lanretec.jampharma.ui.ForceUpdateActivity;
import td.lanretec.jampharma.ui.common.WebLinks;
import kotlin.Result;
import td.lanretec.jampharma.ui.SplashActivity;
import td.lanretec.jampharma.ui.common.BoundedNestedScrollView;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import app.patient.PharmacieAdapter;
import navigation.IntentFactory;
import kotlin.collections.CollectionsKt;
import symeren.PharmacyAdapter;
import app.reservation.coroutines.ReservationAdapter;
import app.pharmacist.reservation.StockAdapter;

import td.lanretec.jampharma.data.api.dto.MedicamentDispoDto;
import td.lanretec.jampharma.data.api.dto.PharmacieDto;
import td.lanretec.jampharma.data.api.dto.ReservationDto;
import td.lanretec.jampharma.data.api.dto.PhStockDto;
import td.lanretec.jampharma.data.api.dto.NotificationDto;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object tag1;
    public final Object tag2;

    /**
     * Takes kind, then tag1, then tag2 (the parameters named view and text).
     */
    public MultiActionClickListener(int kind, Object view, String text) {
        this.kind = kind;
        this.tag1 = view;
        this.tag2 = text;
    }

    /**
     * Takes tag2 first, then kind, then tag1; callers must keep this order to fill the same fields
     * as the other constructor.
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
                    // Blank means empty or whitespace only, so "  " becomes null and takes the
                    // fallback below.
                    if (StringsKt.isBlank(url)) {
                        url = null;
                    }
                    if (url == null) {
                        // Trailing slashes are trimmed from WEB_BASE_URL before the path is
                        // appended, so a base ending in '/' does not yield a double slash.
                        url = StringsKt.trimEnd(WebLinks.WEB_BASE_URL, new char[]{'/'}) + "/telecharger-app";
                    }
                } else {
                    url = StringsKt.trimEnd(WebLinks.WEB_BASE_URL, new char[]{'/'}) + "/telecharger-app";
                }
                Object result;
                // Any Throwable from startActivity, for example when no app handles the intent, is
                // captured as a Result failure instead of propagating.
                try {
                    forceUpdateActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    result = Unit.INSTANCE;
                } catch (Throwable error) {
                    result = ResultKt.createFailure(error);
                }
                // The Snackbar with its fixed string resource is shown on the binding's root view
                // only when the launch failed; a successful launch shows nothing.
                if (result instanceof Result.Failure) {
                    ActivityForceUpdateBinding binding = forceUpdateActivity.binding;
                    Snackbar.make((BoundedNestedScrollView) binding.root, 2131952514, Snackbar.LENGTH_SHORT).show();
                }
                return;
            case 1:
                ((AlertDialog) tag2).dismiss();
                // The dialog in tag2 is dismissed first; the splash job then runs in this
                // activity's lifecycle scope, so it is tied to that activity's lifecycle.
                SplashActivity splashActivity = (SplashActivity) tag1;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(splashActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashResumeJob(splashActivity, null));
                return;
            // Cases 2, 3 and 5 pass the payload to the adapter's source callback unchecked; case 4
            // calls requireNonNull first, so a null PharmacieDto throws before the callback runs.
            case 2:
                ((Function1) ((PharmacieAdapter) tag2).source).invoke((PharmacieDto) tag1);
                return;
            case 3:
                ((Function1) ((PharmacieAdapter) tag2).source).invoke((MedicamentDispoDto) tag1);
                return;
            case 4:
                Function1 source = ((PharmacieAdapter) tag2).source;
                PharmacieDto pharmacieDto = (PharmacieDto) tag1;
                Objects.requireNonNull(pharmacieDto);
                source.invoke(pharmacieDto);
                return;
            case 5:
                ((Function1) ((PharmacieAdapter) tag2).source).invoke((PharmacieDto) tag1);
                return;
            // A null medicament makes the click do nothing; otherwise the screen comes from
            // IntentFactory.pharmacieDetail, given the medicament's slug and a one-element list
            // holding the fragment's slug.
            case 7:
                MedicamentPharmacieDto medicament = (MedicamentPharmacieDto) tag2;
                if (medicament != null) {
                    MedicamentDetailFragment fragment = (MedicamentDetailFragment) tag1;
                    fragment.startActivity(IntentFactory.pharmacieDetail(fragment.requireContext(), medicament.getSlug(), CollectionsKt.listOf(fragment.getSlug())));
                }
                return;
            case 8:
                ((PharmacyAdapter) tag2).clickHandler.invoke((MedicamentPharmacieDto) tag1);
                return;
            // tag2 is the adapter, whose resolver handles the tapped reservation.
            case 9:
                ((NotificationAdapter) tag2).clickCallback.invoke((NotificationDto) tag1);
                return;
            case 13:
                ((ReservationAdapter) tag2).resolver.invoke((ReservationDto) tag1);
                return;
            // The slug goes in the "slug" extra, and the success screen finishes so going back
            // does not return to it.
            case 14:
                ReservationSuccessActivity successActivity = (ReservationSuccessActivity) tag1;
                String slug = (String) tag2;
                Intent detailIntent = new Intent(successActivity, ReservationDetailActivity.class).putExtra("slug", slug);
                successActivity.startActivity(detailIntent);
                successActivity.finish();
                return;
            case 15:
                ((StockAdapter) tag2).listener.invoke((PhStockDto) tag1);
                return;
            // A failed launch is wrapped and dropped; unlike case 0, the user sees no message.
            case 16:
                Context encaissementContext = (EncaissementActivity) tag1;
                String link = (String) tag2;
                try {
                    encaissementContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                }
                return;
            // Only the cart item's id is passed to the view holder's onItemClick callback, not the
            // item itself.
            case 17:
                ((CartItemViewHolder) tag2).onItemClick.invoke(((CartItem) tag1).id);
                return;
        }
    }
}

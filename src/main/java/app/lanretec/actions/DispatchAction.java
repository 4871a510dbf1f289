/*
 * Runs one of several screen callbacks as a Kotlin Function1. Each instance is fixed at
 * construction to a kind and a target object. invoke casts its argument to the type that kind
 * expects and then acts on the target. The actions open pharmacy detail, centre the map on a
 * pharmacy, show a reservation or stock editor, close the pharmacy detail screen, or look up a
 * selection count. Kind 8 returns an Integer; every other path returns Unit.
 */
package app.lanretec.actions;

import td.lanretec.jampharma.ui.patient.reservation.ReservationDetailActivity;
import td.lanretec.jampharma.ui.patient.reservation.NouvelleReservationActivity;
import td.lanretec.jampharma.ui.patient.detail.PharmacieDetailActivity;
import td.lanretec.jampharma.ui.patient.ReservationsFragment;
import td.lanretec.jampharma.ui.SplashActivity;
import td.lanretec.jampharma.data.api.dto.ReservationDto;
import td.lanretec.jampharma.data.api.dto.MedicamentPharmacieDto;
import td.lanretec.jampharma.R;
import java.util.Map;
import app.ui.views.ForgotPasswordBinding;
import app.reservation.coroutines.ReservationDetailFragment;
import app.reservation.coroutines.NouvelleReservationState;
import symeren.MedicamentDetailFragment;
import kotlin.Pair;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;
import androidx.fragment.app.FragmentContainerView;
import android.view.ViewParent;
import android.view.View;
import android.content.Intent;
import android.content.Context;
import td.lanretec.jampharma.ui.patient.AccueilFragment;
import navigation.IntentFactory;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Marker;

import app.ui.views.MapScreenViews;

import org.osmdroid.views.MapView;

import td.lanretec.jampharma.data.api.dto.PharmacieDto;
import td.lanretec.jampharma.ui.patient.CarteFragment;
import app.pharmacist.reservation.PhReservationDetailFragment;
import app.ui.views.RequestBuilder;
import td.lanretec.jampharma.ui.pharmacien.PhReservationDetailActivity;
import td.lanretec.jampharma.ui.pharmacien.PhReservationsFragment;
import android.widget.Toast;
import args.StockArgs;
import app.stockscreen.ModifierStockFragment;
import app.ui.views.CardViews;
import td.lanretec.jampharma.data.api.dto.PhStockDto;
import td.lanretec.jampharma.ui.pharmacien.PhStocksFragment;
import td.lanretec.jampharma.ui.pharmacien.stock.ModifierStockActivity;

/**
 * Single-argument callbacks shared by several screens; {@code kind} selects the
 * callback and {@code target} is the object it acts on. Kinds 0 and 6, Firebase's heartbeat
 * cleanup and Coil's journal-error flag, stay in those libraries: their targets are not public.
 * The kind that opens a screen not yet in the build (7), and the default kind
 * (Kotlin's AbstractCollection.toString element lambda), wait in DispatchAction.left-out.java.
 */
public final class DispatchAction implements Function1 {

    /**
     * Picks the branch in invoke; it is never changed after construction, so one instance always
     * runs the same action.
     */
    private final int kind;
    /**
     * The fragment or activity the action works on, cast to the concrete type for the kind; a
     * mismatch fails with ClassCastException when invoke runs, not here.
     */
    private final Object target;

    public DispatchAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object __p) {
        // Returned by every branch except kind 8, since callers use the result only as a Kotlin
        // Unit.
        Unit UNIT = Unit.INSTANCE;
        switch (kind) {
            case 1: {
                // Passes an empty list as the third argument, unlike kind 4, which passes the slug
                // of the current medicine.
                PharmacieDto p = (PharmacieDto) __p;
            AccueilFragment accueilFragment = (AccueilFragment) target;
            accueilFragment.startActivity(IntentFactory.pharmacieDetail(
                    accueilFragment.requireContext(), p.getSlug(), CollectionsKt.emptyList()));
            return UNIT;
            }
            case 2: {
                PharmacieDto it = (PharmacieDto) __p;
            CarteFragment carteFragment = (CarteFragment) target;
            Double dLat = it.getLatitude();
            // A pharmacy without coordinates ends the call here, so the map neither moves nor
            // opens a marker.
            if (dLat == null) return UNIT;
            double lat = dLat;
            Double dLng = it.getLongitude();
            if (dLng == null) return UNIT;
            double lng = dLng;
            GeoPoint point = new GeoPoint(lat, lng);
            
            // Centre on the pharmacy and zoom in
            MapScreenViews binding = carteFragment.binding;
            // binding is nullable on the fragment; checkNotNull throws if the view is already gone
            // instead of failing later with a bare NullPointerException.
            Intrinsics.checkNotNull(binding);
            ((MapView) binding.mapView).getController().animateTo(point);
            
            // Reads the binding again before the zoom call, so the same null check applies to the
            // second controller access.
            binding = carteFragment.binding;
            Intrinsics.checkNotNull(binding);
            ((MapView) binding.mapView).getController().setZoom(15.0);
            
            // Find the matching marker and open its info window
            for (Object item : (Iterable) carteFragment.markers) {
                // Matching uses the marker's related object; markers holding anything other than a
                // PharmacieDto give a null slug.
                Marker m = (Marker) item;
                Object related = m.getRelatedObject();
                PharmacieDto infoDto = related instanceof PharmacieDto ? (PharmacieDto) related : null;
                String slug = infoDto != null ? infoDto.getSlug() : null;
                // areEqual treats two nulls as equal, so a pharmacy with a null slug would match
                // the first marker with no PharmacieDto. The loop stops at the first match, so
                // only one info window opens.
                if (Intrinsics.areEqual(slug, it.getSlug())) {
                    m.showInfoWindow();
                    break;
                }
            }
            return UNIT;
            }
            case 3: {
                ReservationDto reservation = (ReservationDto) __p;
            String slug = reservation.getSlug();
            ReservationsFragment reservationsFragment = (ReservationsFragment) target;
            ForgotPasswordBinding _binding = reservationsFragment.binding;
            // A non-null detail container means the layout has a second pane. The detail fragment
            // goes into that pane, and a full-screen activity is used only when the container is
            // absent.
            if ((_binding != null ? (FragmentContainerView) _binding.detailContainer : null) != null) {
                FragmentManager fragmentManager = reservationsFragment.getChildFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                ReservationDetailFragment reservationDetailFragment = new ReservationDetailFragment();
                // The detail fragment gets the slug through its arguments under the key "slug",
                // the same key the single-pane branch puts on the Intent.
                reservationDetailFragment.setArguments(BundleKt.bundleOf(new Pair<>("slug", slug)));
                transaction.replace(R.id.fragmentContainerDetail, reservationDetailFragment, null);
                transaction.commit();
                ForgotPasswordBinding _binding2 = reservationsFragment.binding;
                View container;
                // The binding is read again after commit. The pane opens only if the container's
                // direct parent is a SlidingPaneLayout; any other parent leaves the pane as it is.
                ViewParent parent = (_binding2 != null && (container = (FragmentContainerView) _binding2.detailContainer) != null) ? container.getParent() : null;
                SlidingPaneLayout sl = parent instanceof SlidingPaneLayout ? (SlidingPaneLayout) parent : null;
                if (sl != null) sl.open();
            } else {
                // single-pane — launch detail activity
                Context Contextctivity = reservationsFragment.requireContext();
                // The activity is started from the fragment, so the new screen is stacked over the
                // host activity.
                reservationsFragment.startActivity(new Intent(Contextctivity, (Class<?>) ReservationDetailActivity.class).putExtra("slug", slug));
            }
            return UNIT;
            }
            case 4: {
                MedicamentPharmacieDto p = (MedicamentPharmacieDto) __p;
            MedicamentDetailFragment medicamentDetailFragment = (MedicamentDetailFragment) target;
            // Opens the pharmacy detail with a one-element list holding this fragment's medicine
            // slug, so the detail screen knows which medicine led there.
            medicamentDetailFragment.startActivity(IntentFactory.pharmacieDetail(medicamentDetailFragment.requireContext(), p.getSlug(), CollectionsKt.listOf(medicamentDetailFragment.getSlug())));
            return UNIT;
            }
            case 5: {
            // The callback argument is ignored; the action depends only on the target activity.
            PharmacieDetailActivity activity = (PharmacieDetailActivity) target;
            // If this activity is the only one in its task, the splash screen is started first, so
            // finishing does not close the app.
            if (activity.isTaskRoot()) {
                activity.startActivity(new Intent(activity, (Class<?>) SplashActivity.class));
            }
            activity.finish();
            return UNIT;
            }
            case 8: {
                Integer position = (Integer) __p;
            // Reads the current UI state snapshot of the new-reservation view model; selection
            // maps a list position to a chosen count.
            Map stInfoMap = ((NouvelleReservationState) ((NouvelleReservationActivity) target).getViewModel().uiState.getValue()).selection;
            Integer ptInfoId = (Integer) stInfoMap.get(position);
            // A position with no entry yields 0. For example, with selection {2→3}, position 2
            // gives 3 and position 5 gives 0.
            return Integer.valueOf(ptInfoId != null ? ptInfoId : 0);
            }
            case 9: {
                String slug = (String) __p;
            PhReservationsFragment phReservationsFragment = (PhReservationsFragment) target;
            RequestBuilder repository = phReservationsFragment.binding;
            // The same two-pane check as kind 3, but it uses the pharmacist binding's container
            // and opens the pharmacist reservation detail.
            if ((repository != null ? (FragmentContainerView) repository.target : null) != null) {
                FragmentManager fragmentManager = phReservationsFragment.getChildFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                PhReservationDetailFragment phReservationDetailFragment = new PhReservationDetailFragment();
                // The slug arrives directly as the argument, not read from a DTO, and is passed
                // under the key "slug" on both paths.
                phReservationDetailFragment.setArguments(BundleKt.bundleOf(new Pair<>("slug", slug)));
                transaction.replace(R.id.fragmentContainerDetail, phReservationDetailFragment, null);
                transaction.commit();
                RequestBuilder repository2 = phReservationsFragment.binding;
                View container;
                // As in kind 3, the pane opens only when the container sits directly in a
                // SlidingPaneLayout.
                ViewParent parent = (repository2 != null && (container = (FragmentContainerView) repository2.target) != null) ? container.getParent() : null;
                SlidingPaneLayout sl = parent instanceof SlidingPaneLayout ? (SlidingPaneLayout) parent : null;
                if (sl != null) sl.open();
            } else {
                // single-pane — launch detail activity
                Context Contextctivity = phReservationsFragment.requireContext();
                phReservationsFragment.startActivity(new Intent(Contextctivity, (Class<?>) PhReservationDetailActivity.class).putExtra("slug", slug));
            }
            return UNIT;
            }
            case 10: {
                PhStockDto stock = (PhStockDto) __p;
            PhStocksFragment phStocksFragment = (PhStocksFragment) target;
            // While the list is shown offline, tapping a stock only shows the read-only hint and opens
            // no editor.
            if (phStocksFragment.offline) {
                // Duration 0 is Toast.LENGTH_SHORT. The early return runs before the binding is
                // checked, so the offline path needs no view.
                Toast.makeText(phStocksFragment.requireContext(),
                        R.string.stock_code_readonly_hint, 0).show();
                return UNIT;
            }
            CardViews binding = phStocksFragment.binding;
            // valueView is the detail container here. If it is present, the stock editor opens as
            // a fragment in the side pane instead of a separate activity.
            if ((binding != null ? (FragmentContainerView) binding.valueView : null) != null) {
                FragmentManager fragmentManager = phStocksFragment.getChildFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                ModifierStockFragment modifierStockFragment = new ModifierStockFragment();
                // StockArgs.of(stock) builds the same bundle used as Intent extras in the
                // single-pane branch, so both editors receive the stock in the same form.
                modifierStockFragment.setArguments(StockArgs.of(stock));
                transaction.replace(R.id.fragmentContainerDetail, modifierStockFragment, null);
                transaction.commit();
                CardViews binding2 = phStocksFragment.binding;
                View container;
                // The pane is opened only when the container's parent is a SlidingPaneLayout;
                // otherwise the fragment is replaced without any pane change.
                ViewParent parent = (binding2 != null && (container = (FragmentContainerView) binding2.valueView) != null) ? container.getParent() : null;
                SlidingPaneLayout sl = parent instanceof SlidingPaneLayout ? (SlidingPaneLayout) parent : null;
                if (sl != null) sl.open();
            } else {
                // single-pane — launch modifier activity
                Context Contextctivity = phStocksFragment.requireContext();
                // putExtras copies the stock bundle onto the Intent, so the editor activity reads
                // the same keys as the fragment.
                phStocksFragment.startActivity(new Intent(Contextctivity, (Class<?>) ModifierStockActivity.class).putExtras(StockArgs.of(stock)));
            }
            return UNIT;
            }
        }
        // The other kinds are left out (DispatchAction.left-out.java), so they do nothing here.
        return UNIT;
    }
}

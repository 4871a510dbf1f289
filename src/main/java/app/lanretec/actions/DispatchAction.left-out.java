// Left out of the build (README, "Left out"): kind 0 of the merged class DispatchAction, Firebase's heartbeat-storage cleanup; HeartBeatInfoStorage is package-private in firebase-common.
// These lines stood in DispatchAction.java of the first commit, at the line numbers below.

// --- first-commit line 98
            case 0: {
                Multimap multimap = (Multimap) __p;
                KeyFormatter formatter = (KeyFormatter) target;
            // Counts the keys whose set still holds the current formatted time; for example, three
            // set-valued keys with two matches leaves two keys and a count of 2.
            long matched = 0;
            for (Map.Entry entry : (Set<Map.Entry>) multimap.asMap().entrySet()) {
                Object value = entry.getValue();
                // Entries whose value is not a Set are left untouched and are not counted.
                if (value instanceof Set) {
                    MapKey key = (MapKey) entry.getKey();
                    String current = formatter.format(System.currentTimeMillis());
                    boolean contains = ((Set) value).contains(current);
                    if (contains) {
                        // keep only the current entry, as an immutable single-element set
                        Objects.requireNonNull(current);
                        HashSet<String> single = new HashSet<>(1);
                        single.add(current);
                        multimap.set(key, Collections.unmodifiableSet(single));
                    } else {
                        // A set without the current value loses its whole key rather than being
                        // left empty.
                        multimap.remove(key);
                    }
                    if (contains) {
                        matched++;
                    }
                }}
            MapKey countKey = KeyFormatter.MATCH_COUNT_KEY;
            // A zero count removes the count key instead of storing 0, so an absent key means no
            // match.
            if (matched == 0) {
                multimap.remove(countKey);
            } else {
                multimap.set(countKey, matched);
            }
            // Returns null rather than Unit, unlike the UI callbacks below.
            return null;
            }

// Also left out: the kinds that open screens not yet in the build (README "Left out"): the pharmacy detail (from the home tab, through navigation.IntentFactory, and from the medicine detail), the reservation and prescription details, the new reservation, the pharmacist's reservations and stocks; they come in with their screens

// --- first-commit line 137
            case 1: {
                PharmacieDto p = (PharmacieDto) __p;
            AccueilFragment accueilFragment = (AccueilFragment) target;
            accueilFragment.U(IntentFactory.pharmacieDetail(
                    accueilFragment.Q(), p.getSlug(), EmptyItems.INSTANCE));
            return UNIT;
            }

// --- first-commit line 182
            case 3: {
                ReservationDto reservation = (ReservationDto) __p;
            String slug = reservation.getSlug();
            ReservationsFragment reservationsFragment = (ReservationsFragment) target;
            ForgotPasswordBinding _binding = reservationsFragment.binding;
            // A missing binding or detail container means single-pane layout, which falls through
            // to starting an activity.
            if ((_binding != null ? (FragmentContainerView) _binding.detailContainer : null) != null) {
                Y_2 fragmentManager = reservationsFragment.j();
                a_2 transaction = new a_2(fragmentManager);
                ReservationDetailFragment reservationDetailFragment = new ReservationDetailFragment();
                // The slug travels under the key "slug" in both branches, so the fragment and the
                // activity must read the same key.
                reservationDetailFragment.T(CollectionKit.toBundle(new Pair<>("slug", slug)));
                transaction.j(R.id.fragmentContainerDetail, reservationDetailFragment, null);
                transaction.e();
                ForgotPasswordBinding _binding2 = reservationsFragment.binding;
                View container;
                // The binding is read again after the commit; if the container's parent is not a
                // SlidingPaneLayout, nothing more is done.
                ViewParent parent = (_binding2 != null && (container = (FragmentContainerView) _binding2.detailContainer) != null) ? container.getParent() : null;
                SlidingPaneLayout sl = parent instanceof SlidingPaneLayout ? (SlidingPaneLayout) parent : null;
                if (sl != null) sl.e();
            } else {
                // single-pane — launch detail activity
                Context Contextctivity = reservationsFragment.Q();
                reservationsFragment.U(new Intent(Contextctivity, (Class<?>) ReservationDetailActivity.class).putExtra("slug", slug));
            }
            return UNIT;
            }

// --- first-commit line 212
            case 4: {
                MedicamentPharmacieDto p = (MedicamentPharmacieDto) __p;
            MedicamentDetailFragment medicamentDetailFragment = (MedicamentDetailFragment) target;
            // Unlike the home screen, which passes EmptyItems, this passes the medicament's own
            // slug as the item list.
            medicamentDetailFragment.U(IntentFactory.pharmacieDetail(medicamentDetailFragment.Q(), p.getSlug(), CollectionKit.itemsOf(medicamentDetailFragment.getSlug())));
            return UNIT;
            }

// --- first-commit line 220
            case 5: {
            PharmacieDetailActivity activity = (PharmacieDetailActivity) target;
            // Finishing the task root would leave the task empty, so the splash screen is started
            // first.
            if (activity.isTaskRoot()) {
                activity.startActivity(new Intent(activity, (Class<?>) SplashActivity.class));
            }
            activity.finish();
            return UNIT;
            }

// --- first-commit line 234
            case 7: {
                OrdonnanceDto o = (OrdonnanceDto) __p;
            String slug = o.getSlug();
            OrdonnancesActivity ordonnancesActivity = (OrdonnancesActivity) target;
            ComponentBundle componentBundle = ordonnancesActivity.binding;
            if (componentBundle == null) {
                // The binding is late-initialised, so a null here throws instead of taking the
                // single-pane branch; the throw below is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A null payload means single-pane layout.
            if ((componentBundle.payload != null ? (FragmentContainerView) componentBundle.payload : null) != null) {
                Y_2 fragmentManager = ordonnancesActivity.n();
                a_2 transaction = new a_2(fragmentManager);
                OrdonnanceDetailHost fragment = new OrdonnanceDetailHost();
                fragment.T(CollectionKit.toBundle(new Pair<>("slug", slug)));
                transaction.j(R.id.fragmentContainerDetail, fragment, null);
                transaction.e();
                ComponentBundle componentBundle2 = ordonnancesActivity.binding;
                if (componentBundle2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View container = (FragmentContainerView) componentBundle2.payload;
                ViewParent parent = container != null ? container.getParent() : null;
                SlidingPaneLayout sl = parent instanceof SlidingPaneLayout ? (SlidingPaneLayout) parent : null;
                if (sl != null) sl.e();
            } else {
                // single-pane — launch detail activity
                ordonnancesActivity.startActivity(new Intent(ordonnancesActivity, (Class<?>) OrdonnanceDetailActivity.class).putExtra("slug", slug));
            }
            return UNIT;
            }

// --- first-commit line 268
            case 8: {
                Integer position = (Integer) __p;
            Map stInfoMap = ((NouvelleReservationState) ((NouvelleReservationActivity) target).getViewModel().uiState.getValue()).selection;
            Integer ptInfoId = (Integer) stInfoMap.get(position);
            // Positions with no selection map to 0; for example, a selection of {2→17} gives 17
            // for position 2 and 0 for position 5.
            return Integer.valueOf(ptInfoId != null ? ptInfoId : 0);
            }

// --- first-commit line 276
            case 9: {
                String slug = (String) __p;
            PhReservationsFragment phReservationsFragment = (PhReservationsFragment) target;
            RequestBuilder repository = phReservationsFragment.repository;
            // A null repository or target view means single-pane layout and falls through to
            // starting an activity.
            if ((repository != null ? (FragmentContainerView) repository.target : null) != null) {
                Y_2 fragmentManager = phReservationsFragment.j();
                a_2 transaction = new a_2(fragmentManager);
                PhReservationDetailFragment phReservationDetailFragment = new PhReservationDetailFragment();
                phReservationDetailFragment.T(CollectionKit.toBundle(new Pair<>("slug", slug)));
                transaction.j(R.id.fragmentContainerDetail, phReservationDetailFragment, null);
                transaction.e();
                RequestBuilder repository2 = phReservationsFragment.repository;
                View container;
                ViewParent parent = (repository2 != null && (container = (FragmentContainerView) repository2.target) != null) ? container.getParent() : null;
                SlidingPaneLayout sl = parent instanceof SlidingPaneLayout ? (SlidingPaneLayout) parent : null;
                if (sl != null) sl.e();
            } else {
                // single-pane — launch detail activity
                Context Contextctivity = phReservationsFragment.Q();
                phReservationsFragment.U(new Intent(Contextctivity, (Class<?>) PhReservationDetailActivity.class).putExtra("slug", slug));
            }
            return UNIT;
            }

// --- first-commit line 301
            case 10: {
                PhStockDto stock = (PhStockDto) __p;
            PhStocksFragment phStocksFragment = (PhStocksFragment) target;
            // While a search is scheduled, tapping a stock only shows the read-only hint and opens
            // no editor.
            if (phStocksFragment.searchScheduled) {
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(phStocksFragment.Q(),
                        R.string.stock_code_readonly_hint, 0).show();
                return UNIT;
            }
            CardViews binding = phStocksFragment.binding;
            if ((binding != null ? (FragmentContainerView) binding.valueView : null) != null) {
                Y_2 fragmentManager = phStocksFragment.j();
                a_2 transaction = new a_2(fragmentManager);
                ModifierStockFragment modifierStockFragment = new ModifierStockFragment();
                // The same StockArgs bundle is used for the fragment arguments and the activity
                // extras, so both editors read identical keys.
                modifierStockFragment.T(StockArgs.of(stock));
                transaction.j(R.id.fragmentContainerDetail, modifierStockFragment, null);
                transaction.e();
                CardViews binding2 = phStocksFragment.binding;
                View container;
                ViewParent parent = (binding2 != null && (container = (FragmentContainerView) binding2.valueView) != null) ? container.getParent() : null;
                SlidingPaneLayout sl = parent instanceof SlidingPaneLayout ? (SlidingPaneLayout) parent : null;
                if (sl != null) sl.e();
            } else {
                // single-pane — launch modifier activity
                Context Contextctivity = phStocksFragment.Q();
                phStocksFragment.U(new Intent(Contextctivity, (Class<?>) ModifierStockActivity.class).putExtras(StockArgs.of(stock)));
            }
            return UNIT;
            }

// --- first-commit imports of the members above
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import android.widget.Toast;
import androidx.fragment.app.FragmentContainerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;
import args.StockArgs;
import kotlin.Pair;
import navigation.IntentFactory;
import app.pharmacist.reservation.PhReservationDetailFragment;
import symeren.MedicamentDetailFragment;
import app.reservation.coroutines.NouvelleReservationState;
import app.reservation.coroutines.ReservationDetailFragment;
import app.stockscreen.ModifierStockFragment;
import app.ui.views.CardViews;
import app.ui.views.ComponentBundle;
import app.ui.views.ForgotPasswordBinding;
import app.ui.views.RequestBuilder;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import td.lanretec.jampharma.R;
import td.lanretec.jampharma.data.api.dto.MedicamentPharmacieDto;
import td.lanretec.jampharma.data.api.dto.OrdonnanceDto;
import td.lanretec.jampharma.data.api.dto.PhStockDto;
import td.lanretec.jampharma.data.api.dto.ReservationDto;
import td.lanretec.jampharma.ui.SplashActivity;
import td.lanretec.jampharma.ui.patient.AccueilFragment;
import td.lanretec.jampharma.ui.patient.ReservationsFragment;
import td.lanretec.jampharma.ui.patient.detail.PharmacieDetailActivity;
import td.lanretec.jampharma.ui.patient.ordonnance.OrdonnanceDetailActivity;
import td.lanretec.jampharma.ui.patient.ordonnance.OrdonnancesActivity;
import td.lanretec.jampharma.ui.patient.reservation.NouvelleReservationActivity;
import td.lanretec.jampharma.ui.patient.reservation.ReservationDetailActivity;
import td.lanretec.jampharma.ui.pharmacien.PhReservationDetailActivity;
import td.lanretec.jampharma.ui.pharmacien.PhReservationsFragment;
import td.lanretec.jampharma.ui.pharmacien.PhStocksFragment;
import td.lanretec.jampharma.ui.pharmacien.stock.ModifierStockActivity;

// Also left out: the default kind is kotlin-stdlib's AbstractCollection.toString() element lambda ("(this Collection)"), a library role that no own code constructs

// --- first-commit line 334
            default: {
                // Any kind other than 0–10 lands here. The collection itself is printed as a
                // placeholder by identity, so a collection containing itself does not recurse;
                // null prints as "null".
                return __p == (BaseCollection) target ? "(this Collection)" : String.valueOf(__p);
            }

// --- first-commit imports of the default kind
import collections.BaseCollection;

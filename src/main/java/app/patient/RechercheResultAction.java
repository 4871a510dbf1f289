/*
 * Handles a tap on a search result, with the index fixed at construction deciding the item type.
 * Index 0 receives a MedicamentDispoDto and shows its detail either in the side container, opening
 * the sliding pane, or in MedicamentDetailActivity. Any other index receives a PharmacieDto and
 * opens PharmacieDetailActivity with its slug and optional extras. Both paths return Unit as
 * Function1 requires.
 */
package app.patient;

import td.lanretec.jampharma.ui.patient.detail.PharmacieDetailActivity;
import td.lanretec.jampharma.ui.patient.detail.MedicamentDetailActivity;
import td.lanretec.jampharma.data.api.dto.PharmacieDto;
import td.lanretec.jampharma.data.api.dto.MedicamentDispoDto;
import symeren.MedicamentDetailFragment;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import androidx.fragment.app.FragmentTransaction;
import app.ui.views.MapScreenViews;
import java.util.ArrayList;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.Fragment;
import android.view.ViewParent;
import android.view.View;
import android.content.Intent;
import android.content.Context;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import java.util.List;

import kotlin.Unit;
import td.lanretec.jampharma.ui.patient.RechercheFragment;
import kotlin.jvm.functions.Function1;

public final class RechercheResultAction implements Function1 {
    public final int index;
    public final RechercheFragment fragment;

    public RechercheResultAction(RechercheFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        // Both stay null unless a branch assigns them, and null means no slug extra is added or no
        // pane is opened.
        List<String> slugs = null;
        SlidingPaneLayout layout = null;
        RechercheFragment fragment = this.fragment;
        switch (index) {
            case 0: {
                MedicamentDispoDto medicament = (MedicamentDispoDto) p;
                String slug = medicament.getSlug();
                MapScreenViews binding = fragment.binding;
                // Two-pane layout: show the detail next to the list, else open the detail screen.
                if ((binding != null ? (FragmentContainerView) binding.detailContainer : null) != null) {
                    FragmentManager fragmentManager = fragment.getChildFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    Fragment detail = new MedicamentDetailFragment();
                    detail.setArguments(BundleKt.bundleOf(new Pair("slug", slug)));
                    // replace removes whatever detail fragment was there, so tapping another
                    // medicine swaps the side content instead of stacking fragments.
                    transaction.replace(2131296552, detail, null);
                    // commit is asynchronous, so the pane is opened right away, before the new
                    // fragment is attached.
                    transaction.commit();
                    MapScreenViews currentBinding = fragment.binding;
                    View container;
                    ViewParent parent;
                    if (currentBinding != null && (container = (FragmentContainerView) currentBinding.detailContainer) != null) {
                        parent = container.getParent();
                    } else {
                        parent = null;
                    }
                    // open is called only when the container's direct parent is a
                    // SlidingPaneLayout. Otherwise the detail updates in place.
                    if (parent instanceof SlidingPaneLayout) {
                        layout = (SlidingPaneLayout) parent;
                    }
                    if (layout != null) {
                        layout.open();
                    }
                } else {
                    Context context = fragment.requireContext();
                    Intent intent = new Intent(context, MedicamentDetailActivity.class).putExtra("slug", slug);
                    fragment.startActivity(intent);
                }
                return unit;
            }
            default: {
                PharmacieDto pharmacie = (PharmacieDto) p;
                Context context = fragment.requireContext();
                Intent intent = new Intent(context, PharmacieDetailActivity.class).putExtra("slug", pharmacie.getSlug());
                Number distance = pharmacie.getDistance();
                if (distance != null) {
                    // The distance travels as a double and is left out when the DTO has none.
                    intent.putExtra("med_distance", distance.doubleValue());
                }
                List<String> medSlugs = pharmacie.getMedSlugs();
                if (medSlugs != null) {
                    // An empty slug list is treated like null and adds no extra.
                    if (!medSlugs.isEmpty()) {
                        slugs = medSlugs;
                    }
                    if (slugs != null) {
                        // putStringArrayListExtra takes an ArrayList, so the list is copied into a
                        // new one.
                        intent.putStringArrayListExtra("med_slugs", new ArrayList<>(slugs));
                    }
                }
                fragment.startActivity(intent);
                return unit;
            }
        }
    }
}

/*
 * Serves PhStocksFragment in two roles. As a chip group listener, it turns the first checked chip
 * id into the view model's statusFilter and refreshes. As a fragment result listener, it removes
 * the fragment in the detail container, closes the sliding pane around that container when there
 * is one, and refreshes the view model.
 */
package app.pharmacist.reservation;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.google.android.material.chip.ChipGroup;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.ui.views.CardViews;
import td.lanretec.jampharma.ui.pharmacien.PhStocksFragment;
import td.lanretec.jampharma.ui.pharmacien.PhStocksViewModel;

public final class StocksFilterListener implements FragmentResultListener, ChipGroup.OnCheckedStateChangeListener {
    public final PhStocksFragment fragment;

    public StocksFilterListener(PhStocksFragment phStocksFragment) {
        this.fragment = phStocksFragment;
    }

    @Override
    public void onCheckedChanged(ChipGroup group, List list) {
        String filter;
        // Only the first checked id counts. An empty list, or an id other than the two known
        // chips, sets the filter to null.
        Integer checkedId = (Integer) CollectionsKt.firstOrNull(list);
        if (checkedId != null && checkedId.intValue() == 2131296493) {
            filter = "alerte";
        } else {
            filter = (checkedId != null && checkedId.intValue() == 2131296498) ? "rupture" : null;
        }

        PhStocksViewModel model = fragment.getViewModel();
        // statusFilter is assigned before refresh is called, so each change of chip is followed by
        // exactly one refresh.
        model.statusFilter = filter;
        model.refresh();
    }

    @Override
    public void onFragmentResult(String key, Bundle bundle) {
        // The key and bundle are not read, so every result delivered to this listener triggers the
        // same steps.
        PhStocksFragment fragment = this.fragment;
        // Remove the detail fragment right away
        Fragment modal = fragment.getChildFragmentManager().findFragmentById(2131296552);
        if (modal != null) {
            // commitNow removes the fragment synchronously, before the pane is closed and the list
            // refreshed.
            FragmentManager manager = fragment.getChildFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(modal);
            transaction.commitNow();
        }

        SlidingPaneLayout pane;
        CardViews binding = fragment.binding;
        // A null binding or container, or a parent that is not a SlidingPaneLayout, skips the
        // closing but still refreshes.
        View container = binding != null ? (FragmentContainerView) binding.valueView : null;
        ViewParent parent = container != null ? container.getParent() : null;

        if (parent instanceof SlidingPaneLayout) {
            pane = (SlidingPaneLayout) parent;
        } else {
            pane = null;
        }

        if (pane != null) {
            pane.close();
        }

        fragment.getViewModel().refresh();
    }
}

package app.pharmacist.reservation;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.Y_2;
import androidx.fragment.app.c0_2;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;

import app.ui.views.CardViews;
import td.lanretec.jampharma.ui.pharmacien.PhStocksFragment;
import td.lanretec.jampharma.ui.pharmacien.PhStocksViewModel;

/**
 * Reacts to filter chip changes (a) and to a bundle result for the stocks fragment (d).
 */
public final class StocksFilterListener implements c0_2, X1.i {
    public final PhStocksFragment fragment;

    public StocksFilterListener(PhStocksFragment phStocksFragment) {
        this.fragment = phStocksFragment;
    }

    @Override
    public void a(ChipGroup group, ArrayList list) {
        String filter;
        // Only the first checked id is used. No checked chip, or an id not listed here, clears the
        // filter to null.
        Integer checkedId = (Integer) k3.i.F(list);
        if (checkedId != null && checkedId.intValue() == 2131296493) {
            filter = "alerte";
        } else {
            filter = (checkedId != null && checkedId.intValue() == 2131296498) ? "rupture" : null;
        }

        PhStocksViewModel model = fragment.getViewModel();
        // The filter is set before the refresh so the reload uses it.
        model.statusFilter = filter;
        model.refresh();
    }

    @Override
    public void d(Bundle bundle, String key) {
        PhStocksFragment fragment = this.fragment;
        // Remove the detail fragment right away
        androidx.fragment.app.z_2 modal = fragment.j().E(2131296552);
        if (modal != null) {
            Y_2 manager = fragment.j();
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
            transaction.i(modal);
            if (transaction.g) {
                throw new IllegalStateException("This transaction is already being added to the back stack");
            }
            transaction.h = false;
            transaction.r.B(transaction, false);
        }

        SlidingPaneLayout pane;
        CardViews binding = fragment.binding;
        // The binding can be null, and then no pane is closed.
        View container = binding != null ? (FragmentContainerView) binding.valueView : null;
        ViewParent parent = container != null ? container.getParent() : null;

        if (parent instanceof SlidingPaneLayout) {
            pane = (SlidingPaneLayout) parent;
        } else {
            pane = null;
        }

        if (pane != null) {
            pane.a();
        }

        // Refreshes on every result, even when no detail fragment or pane was found.
        fragment.getViewModel().refresh();
    }
}

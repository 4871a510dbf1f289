package app.patient;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import java.util.List;

import kotlin.Unit;
import td.lanretec.jampharma.ui.patient.RechercheFragment;
import kotlin.jvm.functions.Function1;

/**
 * Index 0 handles a medicament result and any other index a pharmacy result. The argument is cast
 * to match, so the wrong item type throws ClassCastException.
 */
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
        List<String> slugs = null;
        SlidingPaneLayout layout = null;
        RechercheFragment fragment = this.fragment;
        switch (index) {
        }
        // Both indices open a detail screen not yet in the build (RechercheResultAction.left-out.java).
        return unit;
    }
}

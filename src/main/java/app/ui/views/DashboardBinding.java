/*
 * Holds final references to the views of one dashboard screen, each passed to the constructor, so
 * callers read fields rather than searching the hierarchy. The class does no lookup or validation
 * of its own.
 */
package app.ui.views;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import td.lanretec.jampharma.ui.common.BoundedNestedScrollView;
import td.lanretec.jampharma.ui.common.StateView;

/**
 * View binding of fragment_ph_dashboard, the pharmacist dashboard tab. The four actions are the
 * notifications button, the cash register button, the "see all" link of the to-do list and the
 * sales card.
 */
public final class DashboardBinding {
    public final FrameLayout root;
    public final LinearLayout aTraiterContainer;
    public final MaterialButton secondAction;
    public final ImageButton firstAction;
    public final TextView thirdAction;
    public final MaterialCardView fourthAction;
    public final LinearLayout chartVentes;
    /**
     * Typed as the app's own BoundedNestedScrollView rather than a plain scroll view, so its extra
     * methods are reachable from here without a cast.
     */
    public final BoundedNestedScrollView content;
    public final TextView deltaSemaine;
    public final TextView pharmacieNom;
    public final TextView statAlertes;
    public final TextView statEnAttente;
    public final TextView statVentesJour;
    public final StateView stateView;

    /**
     * Parameters are positional, and secondAction comes before firstAction. Their types differ, so
     * swapping those two fails to compile. The six TextView parameters and the two LinearLayout
     * ones, however, can be swapped unnoticed, binding the wrong views.
     */
    public DashboardBinding(FrameLayout root, LinearLayout aTraiterContainer, MaterialButton secondAction, ImageButton firstAction, TextView thirdAction, MaterialCardView fourthAction, LinearLayout chartVentes, BoundedNestedScrollView content, TextView deltaSemaine, TextView pharmacieNom, TextView statAlertes, TextView statEnAttente, TextView statVentesJour, StateView stateView) {
        this.root = root;
        this.aTraiterContainer = aTraiterContainer;
        this.secondAction = secondAction;
        this.firstAction = firstAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.chartVentes = chartVentes;
        this.content = content;
        this.deltaSemaine = deltaSemaine;
        this.pharmacieNom = pharmacieNom;
        this.statAlertes = statAlertes;
        this.statEnAttente = statEnAttente;
        this.statVentesJour = statVentesJour;
        this.stateView = stateView;
    }
}

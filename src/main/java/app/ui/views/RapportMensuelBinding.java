/*
 * Keeps the monthly report's views as public final fields set once by the constructor. The root is
 * a plain View, while content and stateView use the project's own scroll and state view types. The
 * class adds no behaviour, so any showing, hiding or filling of these views happens in the code
 * that reads the fields.
 */
package app.ui.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import td.lanretec.jampharma.ui.common.BoundedNestedScrollView;
import td.lanretec.jampharma.ui.common.StateView;

/**
 * View binding of activity_rapport_mensuel, the monthly report.
 */
public final class RapportMensuelBinding {
    /**
     * root is declared as a plain View, so layout-specific methods need a cast at the call site.
     */
    public final View root;
    public final ImageButton btnBack;
    public final MaterialButton btnMonth;
    public final MaterialButton btnExport;
    public final BoundedNestedScrollView content;
    public final StateView stateView;
    public final TextView textSubtitle;
    public final TextView textMonth;
    public final TextView textCa;
    public final TextView textNb;
    public final TextView textPanierMoyen;
    public final TextView textRupturesEvitees;
    public final TextView textDeltaCa;
    public final TextView textDeltaNb;
    public final TextView textDeltaPanier;
    public final TextView textDeltaRuptures;
    /**
     * chartVentes and listTopProduits are LinearLayouts, so whatever they display has to be added
     * to them as child views.
     */
    public final LinearLayout chartVentes;
    public final LinearLayout listTopProduits;
    public final TextView emptyTopProduits;

    /**
     * All nineteen arguments are copied one to one without checks; twelve TextView parameters run
     * in a row, so a caller must match this exact order or values end up shown in the wrong view,
     * which the compiler cannot catch.
     */
    public RapportMensuelBinding(View root, ImageButton btnBack, MaterialButton btnMonth, MaterialButton btnExport, BoundedNestedScrollView content, StateView stateView, TextView textSubtitle, TextView textMonth, TextView textCa, TextView textNb, TextView textPanierMoyen, TextView textRupturesEvitees, TextView textDeltaCa, TextView textDeltaNb, TextView textDeltaPanier, TextView textDeltaRuptures, LinearLayout chartVentes, LinearLayout listTopProduits, TextView emptyTopProduits) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnMonth = btnMonth;
        this.btnExport = btnExport;
        this.content = content;
        this.stateView = stateView;
        this.textSubtitle = textSubtitle;
        this.textMonth = textMonth;
        this.textCa = textCa;
        this.textNb = textNb;
        this.textPanierMoyen = textPanierMoyen;
        this.textRupturesEvitees = textRupturesEvitees;
        this.textDeltaCa = textDeltaCa;
        this.textDeltaNb = textDeltaNb;
        this.textDeltaPanier = textDeltaPanier;
        this.textDeltaRuptures = textDeltaRuptures;
        this.chartVentes = chartVentes;
        this.listTopProduits = listTopProduits;
        this.emptyTopProduits = emptyTopProduits;
    }
}

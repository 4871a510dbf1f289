package app.pharmacist.reservation;

import com.google.android.material.card.MaterialCardView;

import app.ui.views.ComponentBundle;
import w0.n0_2;

/**
 * The card root of the binding is the item view given to the superclass.
 */
public final class StockViewHolder extends n0_2 {
    public final ComponentBundle binding;

    public StockViewHolder(ComponentBundle componentBundle) {
        super((MaterialCardView) componentBundle.source);
        this.binding = componentBundle;
    }
}

/*
 * Keeps the ComponentBundle of one stock row so that binds reach its views without lookups. The
 * bundle's card is the holder's item view.
 */
package app.pharmacist.reservation;

import com.google.android.material.card.MaterialCardView;

import app.ui.views.ComponentBundle;
import androidx.recyclerview.widget.RecyclerView;

public final class StockViewHolder extends RecyclerView.ViewHolder {
    public final ComponentBundle binding;

    public StockViewHolder(ComponentBundle componentBundle) {
        super((MaterialCardView) componentBundle.source);
        this.binding = componentBundle;
    }
}

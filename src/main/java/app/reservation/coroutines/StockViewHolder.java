/*
 * Holds a CardViews binding for one stock row and uses its card view as the item view that
 * RecyclerView recycles.
 */
package app.reservation.coroutines;

import com.google.android.material.card.MaterialCardView;

import app.ui.views.CardViews;

import androidx.recyclerview.widget.RecyclerView;

public final class StockViewHolder extends RecyclerView.ViewHolder {

    public final CardViews binding;

    public StockViewHolder(CardViews binding) {
        super((MaterialCardView) binding.cardView);
        this.binding = binding;
    }
}

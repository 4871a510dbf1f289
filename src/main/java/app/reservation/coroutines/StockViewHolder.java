package app.reservation.coroutines;

import com.google.android.material.card.MaterialCardView;

import app.ui.views.CardViews;

import w0.n0_2;

/**
 * The card view is the root of the item view.
 */
public final class StockViewHolder extends n0_2 {

    public final CardViews binding;

    public StockViewHolder(CardViews binding) {
        super((MaterialCardView) binding.cardView);
        this.binding = binding;
    }
}

/*
 * Holds a RequestBuilder binding for one reservation row and uses its card view as the item view
 * that RecyclerView recycles.
 */
package app.reservation.coroutines;

import com.google.android.material.card.MaterialCardView;

import app.ui.views.RequestBuilder;

import androidx.recyclerview.widget.RecyclerView;

public final class ReservationViewHolder extends RecyclerView.ViewHolder {

    public final RequestBuilder binding;

    public ReservationViewHolder(RequestBuilder binding) {
        super((MaterialCardView) binding.target);
        this.binding = binding;
    }
}

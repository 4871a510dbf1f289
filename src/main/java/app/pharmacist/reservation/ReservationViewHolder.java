/*
 * Keeps a row's binding so that each bind reuses the views already found. The card root becomes
 * the holder's item view.
 */
package app.pharmacist.reservation;

import com.google.android.material.card.MaterialCardView;

import app.ui.views.AjouterStockBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ReservationViewHolder extends RecyclerView.ViewHolder {
    public final AjouterStockBinding binding;

    public ReservationViewHolder(AjouterStockBinding binding) {
        super((MaterialCardView) binding.root);
        this.binding = binding;
    }
}

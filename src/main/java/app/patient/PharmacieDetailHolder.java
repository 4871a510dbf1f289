/*
 * Row holder for the detailed pharmacy card: it keeps the binding and uses the binding's root as
 * the item view.
 */
package app.patient;

import app.ui.views.PharmacieDetailBinding;

public final class PharmacieDetailHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final PharmacieDetailBinding binding;

    public PharmacieDetailHolder(PharmacieDetailBinding pharmacieDetailBinding) {
        super(pharmacieDetailBinding.root);
        this.binding = pharmacieDetailBinding;
    }
}

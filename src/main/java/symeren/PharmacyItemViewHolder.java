/*
 * ViewHolder that keeps the row's MedicamentDispoBinding and registers the binding's root as the
 * item view.
 */
package symeren;

import app.ui.views.MedicamentDispoBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class PharmacyItemViewHolder extends RecyclerView.ViewHolder {
    public final MedicamentDispoBinding binding;
    public PharmacyItemViewHolder(MedicamentDispoBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}

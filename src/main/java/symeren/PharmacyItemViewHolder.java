package symeren;

import app.ui.views.MedicamentDispoBinding;

import w0.n0_2;

/**
 * Holds the row binding so PharmacyAdapter.c can set its views directly.
 */
public final class PharmacyItemViewHolder extends n0_2 {
    public final MedicamentDispoBinding binding;
    public PharmacyItemViewHolder(MedicamentDispoBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}

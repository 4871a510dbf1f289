package app.patient;

import app.ui.views.MedicamentDispoBinding;

/**
 * Holds the medicine availability binding, whose root is the item view.
 */
public final class MedicamentDispoHolder extends w0.n0_2 {
    public final MedicamentDispoBinding binding;

    public MedicamentDispoHolder(MedicamentDispoBinding medicamentDispoBinding) {
        super(medicamentDispoBinding.root);
        this.binding = medicamentDispoBinding;
    }
}

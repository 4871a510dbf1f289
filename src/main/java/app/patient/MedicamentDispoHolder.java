/*
 * Row holder for the medicine availability layout: it keeps the binding and uses the binding's
 * root as the item view.
 */
package app.patient;

import app.ui.views.MedicamentDispoBinding;

public final class MedicamentDispoHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final MedicamentDispoBinding binding;

    public MedicamentDispoHolder(MedicamentDispoBinding medicamentDispoBinding) {
        super(medicamentDispoBinding.root);
        this.binding = medicamentDispoBinding;
    }
}

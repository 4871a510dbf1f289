/*
 * Holds one prescription card, giving the card root to the base holder and keeping the binding for
 * PrescriptionListAdapter to fill.
 */
package app.ordonnance.coroutine;

import com.google.android.material.card.MaterialCardView;

import app.ui.binding.PharmacienPartnerBinding;

import w0.n0_2;

public final class PrescriptionViewHolder extends n0_2 {
    public final PharmacienPartnerBinding binding;

    public PrescriptionViewHolder(PharmacienPartnerBinding binding) {
        super((MaterialCardView) binding.root);
        this.binding = binding;
    }
}

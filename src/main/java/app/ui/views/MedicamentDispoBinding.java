package app.ui.views;

import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * View bindings of two list rows, which R8 merged into one class. The first constructor binds
 * item_medicament_dispo (a medicine and how many pharmacies have it); the second binds
 * item_medicament_pharmacie (a pharmacy that stocks the medicine). Each sets only its own fields.
 */
public final class MedicamentDispoBinding {
    public final MaterialCardView root;
    public TextView availability;
    public TextView lowStock;
    public TextView indicator;
    public TextView name;
    public TextView form;
    public TextView exclusiveBadge;
    public TextView statusText;
    public TextView nameText;
    public TextView priceText;
    public TextView distanceText;

    public MedicamentDispoBinding(MaterialCardView root, TextView availability, TextView lowStock, TextView indicator, TextView name, TextView form) {
        this.root = root;
        this.availability = availability;
        this.lowStock = lowStock;
        this.indicator = indicator;
        this.name = name;
        this.form = form;
    }

    public MedicamentDispoBinding(MaterialCardView root, TextView exclusiveBadge, TextView statusText, TextView nameText, TextView priceText, TextView distanceText, int kind) {
        this.root = root;
        this.exclusiveBadge = exclusiveBadge;
        this.statusText = statusText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.distanceText = distanceText;
    }
}

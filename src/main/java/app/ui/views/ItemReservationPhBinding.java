package app.ui.views;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of item_reservation_ph, one row of the pharmacist reservations list.
 */
public final class ItemReservationPhBinding {
    public final MaterialCardView root;
    public final LinearLayout container;
    public final TextView initials;
    public final MaterialButton validateButton;
    public final MaterialButton cancelButton;
    public final MaterialButton actionButton;
    public final TextView medicamentsView;
    public final LinearLayout actionsLayout;
    public final TextView nameView;
    public final TextView statusView;
    public final TextView dateView;

    public ItemReservationPhBinding(MaterialCardView root, LinearLayout container, TextView initials, MaterialButton validateButton, MaterialButton cancelButton, MaterialButton actionButton, TextView medicamentsView, LinearLayout actionsLayout, TextView nameView, TextView statusView, TextView dateView) {
        this.root = root;
        this.container = container;
        this.initials = initials;
        this.validateButton = validateButton;
        this.cancelButton = cancelButton;
        this.actionButton = actionButton;
        this.medicamentsView = medicamentsView;
        this.actionsLayout = actionsLayout;
        this.nameView = nameView;
        this.statusView = statusView;
        this.dateView = dateView;
    }
}

/*
 * Holds the views of three layouts in one class, so an instance means something only for the
 * layout whose constructor built it. The fields of the other two layouts stay null, and reading
 * one gives null rather than an error. root is the one final field and is typed View, which lets
 * each constructor take its own root type: a plain View, a FrameLayout or a MaterialCardView. All
 * other fields are public and mutable, and each constructor assigns them in parameter order.
 */
package app.ui.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.cache.EmailConfirmeBinding;
import td.lanretec.jampharma.ui.common.BoundedNestedScrollView;
import td.lanretec.jampharma.ui.common.StateView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View bindings of activity_ajouter_stock, the add-stock screen, of fragment_medicament_detail and
 * of item_reservation_ph (a row of the pharmacist's reservations), which R8 merged into one class.
 * Each constructor sets the fields of its own layout and leaves the others null.
 */
public final class AjouterStockBinding {
    /**
     * Assigned by all three constructors, so it is the one field a reader can use without knowing
     * which layout the instance holds.
     */
    public final View root;
    public ImageButton btnBack;
    public MaterialAutoCompleteTextView productSearch;
    public MaterialButton btnWebAdd;
    public TextInputLayout quantityLayout;
    public TextInputLayout priceLayout;
    public TextInputLayout thresholdLayout;
    public MaterialSwitch exclusifSwitch;
    public LinearLayout exclusifRow;
    public TextView upgradeMessage;
    public MaterialButton submitBtn;

    /**
     * Arguments are matched by position. quantityLayout, priceLayout and thresholdLayout share a
     * type, so swapping them at a call site still compiles and fills the wrong field.
     */
    public AjouterStockBinding(View root, ImageButton btnBack, MaterialAutoCompleteTextView productSearch, MaterialButton btnWebAdd, TextInputLayout quantityLayout, TextInputLayout priceLayout, TextInputLayout thresholdLayout, MaterialSwitch exclusifSwitch, LinearLayout exclusifRow, TextView upgradeMessage, MaterialButton submitBtn) {
        this.root = root;
        this.btnBack = btnBack;
        this.productSearch = productSearch;
        this.btnWebAdd = btnWebAdd;
        this.quantityLayout = quantityLayout;
        this.priceLayout = priceLayout;
        this.thresholdLayout = thresholdLayout;
        this.exclusifSwitch = exclusifSwitch;
        this.exclusifRow = exclusifRow;
        this.upgradeMessage = upgradeMessage;
        this.submitBtn = submitBtn;
    }

    /** fragment_medicament_detail: the medicine, its availability and the pharmacies that have it. */
    public TextView singleDispoText;
    public ImageButton backButton;
    /** Reserves at the first pharmacy that has the medicine. */
    public MaterialButton stockButton;
    public BoundedNestedScrollView contentScroll;
    public TextView dciText;
    public TextView availabilityText;
    public TextView titleText;
    public EmailConfirmeBinding cacheBanner;
    public TextView priceText;
    public RecyclerView pharmacyList;
    public StateView stateView;

    /**
     * Takes twelve arguments, and the root must be a FrameLayout. dciText, availabilityText and
     * titleText are consecutive TextViews, so only their position keeps them apart.
     */
    public AjouterStockBinding(FrameLayout root, TextView singleDispoText, ImageButton backButton, MaterialButton stockButton,
            BoundedNestedScrollView contentScroll, TextView dciText, TextView availabilityText, TextView titleText,
            EmailConfirmeBinding cacheBanner, TextView priceText, RecyclerView pharmacyList, StateView stateView) {
        this.root = root;
        this.singleDispoText = singleDispoText;
        this.backButton = backButton;
        this.stockButton = stockButton;
        this.contentScroll = contentScroll;
        this.dciText = dciText;
        this.availabilityText = availabilityText;
        this.titleText = titleText;
        this.cacheBanner = cacheBanner;
        this.priceText = priceText;
        this.pharmacyList = pharmacyList;
        this.stateView = stateView;
    }

    /** item_reservation_ph: the patient's initials and name, the medicines, the date, the status or the two pending actions. */
    public LinearLayout container;
    public TextView initials;
    public MaterialButton validateButton;
    public MaterialButton cancelButton;
    public MaterialButton actionButton;
    public TextView medicamentsView;
    public LinearLayout actionsLayout;
    public TextView nameView;
    public TextView statusView;
    public TextView dateView;

    /**
     * Takes eleven arguments, like the add-stock constructor, and Java tells the two apart by
     * type: a MaterialCardView root and a LinearLayout second argument here, against a View and an
     * ImageButton there. validateButton, cancelButton and actionButton share one type, and so do
     * nameView, statusView and dateView, so a swapped argument in either group still compiles.
     */
    public AjouterStockBinding(MaterialCardView root, LinearLayout container, TextView initials, MaterialButton validateButton,
            MaterialButton cancelButton, MaterialButton actionButton, TextView medicamentsView, LinearLayout actionsLayout,
            TextView nameView, TextView statusView, TextView dateView) {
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

package td.lanretec.jampharma.databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import td.lanretec.jampharma.ui.common.BoundedNestedScrollView;
import td.lanretec.jampharma.ui.common.StateView;

/**
 * View bindings that R8 merged into one class, written by hand in the generated form (views in id
 * order): activity_pharmacien_partner (back, sign up on the web, log in), item_ordonnance (a
 * prescription card) and activity_notifications. Each constructor sets the fields of its own
 * layout and leaves the others null; root is the layout's root in all three.
 */
public final class PharmacienPartnerBinding {
    public final Object root;
    public final MaterialButton btnProduitsPharma;
    public final MaterialButton btnEasymag;
    public final MaterialButton btnSkip;

    public PharmacienPartnerBinding(BoundedNestedScrollView root, MaterialButton btnProduitsPharma, MaterialButton btnEasymag, MaterialButton btnSkip) {
        this.root = root;
        this.btnProduitsPharma = btnProduitsPharma;
        this.btnEasymag = btnEasymag;
        this.btnSkip = btnSkip;
    }

    /** item_ordonnance: the date, the number of lines and the doctor. */
    public TextView dateText;
    public TextView quantityText;
    public TextView doctorText;

    public PharmacienPartnerBinding(MaterialCardView root, TextView dateText, TextView quantityText, TextView doctorText) {
        this.root = root;
        this.btnProduitsPharma = null;
        this.btnEasymag = null;
        this.btnSkip = null;
        this.dateText = dateText;
        this.quantityText = quantityText;
        this.doctorText = doctorText;
    }

    /** activity_notifications: back, mark everything read, the list and its state view. */
    public ImageButton backButton;
    public MaterialButton primaryButton;
    public RecyclerView recyclerView;
    public StateView stateView;

    public PharmacienPartnerBinding(LinearLayout root, ImageButton backButton, MaterialButton primaryButton, RecyclerView recyclerView, StateView stateView) {
        this.root = root;
        this.btnProduitsPharma = null;
        this.btnEasymag = null;
        this.btnSkip = null;
        this.backButton = backButton;
        this.primaryButton = primaryButton;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
    }
}

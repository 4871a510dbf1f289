/*
 * Inflates fragment_ph_caisse and finds each view by id once, so callers get typed fields instead
 * of repeated lookups. Control runs from inflate, which builds and optionally attaches the view
 * tree, into the private constructor. The constructor fills every field from that tree, including
 * a nested StatusBanner for the included sync banner. Field names often differ from ids: for
 * example, validateButton reads btnOuvrirCaisse and actionButton reads btnFermerCaisse, so search
 * by id when tracing a view.
 */
package app.ui.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import td.lanretec.jampharma.R;
import td.lanretec.jampharma.ui.common.StateView;

/**
 * View binding of fragment_ph_caisse, the cash register tab: the closed-register panel (emptyView,
 * with the opening fund and its button), the open-register panel (contentLayout: search, catalogue,
 * cart and the closing button), the sync banner and the state view. rvBasket is only in the wide
 * layouts.
 */
public final class FragmentCaisseBinding {
    public final View root;
    public final StateView stateView;
    public final View emptyView;
    public final TextInputLayout fondInputLayout;
    public final MaterialButton validateButton;
    public final ProgressBar loadingIndicator;
    public final LinearLayout contentLayout;
    public final TextView fondInfo;
    public final EditText edtSearch;
    public final MaterialButton btnPhoto;
    public final MaterialButton btnAddProduct;
    public final RecyclerView rvProducts;
    public final LinearLayout noResultsLayout;
    public final TextView emptyTitle;
    public final TextView emptySubtitle;
    public final View basketPanel;
    public final View basketHeader;
    public final RecyclerView rvBasket;
    public final TextView itemCountText;
    public final TextView totalText;
    public final MaterialButton btnClearBasket;
    public final MaterialButton btnCheckout;
    public final MaterialButton actionButton;
    public final StatusBanner statusBanner;

    /**
     * Only inflate calls this. findViewById returns null for an id that the inflated layout
     * variant lacks, so a field such as rvBasket is null in narrow layouts and callers must check
     * it before use.
     */
    private FragmentCaisseBinding(View root) {
        this.root = root;
        this.stateView = root.findViewById(R.id.state_view);
        this.emptyView = root.findViewById(R.id.caisseFermee);
        this.fondInputLayout = root.findViewById(R.id.inputFond);
        this.validateButton = root.findViewById(R.id.btnOuvrirCaisse);
        this.loadingIndicator = root.findViewById(R.id.progressOuverture);
        this.contentLayout = root.findViewById(R.id.caisseOuverte);
        this.fondInfo = root.findViewById(R.id.fondInfo);
        this.edtSearch = root.findViewById(R.id.edtSearch);
        this.btnPhoto = root.findViewById(R.id.btnPhoto);
        this.btnAddProduct = root.findViewById(R.id.btnAddProduct);
        this.rvProducts = root.findViewById(R.id.rvProducts);
        this.noResultsLayout = root.findViewById(R.id.noResultsLayout);
        this.emptyTitle = root.findViewById(R.id.emptyTitle);
        this.emptySubtitle = root.findViewById(R.id.emptySubtitle);
        this.basketPanel = root.findViewById(R.id.basketPanel);
        this.basketHeader = root.findViewById(R.id.basketHeader);
        this.rvBasket = root.findViewById(R.id.rvBasket);
        this.itemCountText = root.findViewById(R.id.itemCountText);
        this.totalText = root.findViewById(R.id.totalText);
        this.btnClearBasket = root.findViewById(R.id.btnClearBasket);
        this.btnCheckout = root.findViewById(R.id.btnCheckout);
        this.actionButton = root.findViewById(R.id.btnFermerCaisse);
        // findChildViewById looks only below root, and StatusBanner dereferences what it gets, so
        // every layout variant must include R.id.statusBanner or construction throws.
        this.statusBanner = new StatusBanner(ViewBindings.findChildViewById(root, R.id.statusBanner));
    }

    public View getRoot() {
        return root;
    }

    public static FragmentCaisseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but false gives root layout params from the parent's type
        // without attaching it; the explicit addView then attaches it exactly once. A null parent
        // works only when attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_ph_caisse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentCaisseBinding(root);
    }

    /** The included sync banner: shown while syncing or while sales wait in the queue. */
    public static final class StatusBanner {
        public final View root;
        public final TextView tvStatus;

        public StatusBanner(View root) {
            this.root = root;
            // The search runs within the banner's own root, so a tvStatus elsewhere in the screen
            // is never picked.
            this.tvStatus = root.findViewById(R.id.tvStatus);
        }
    }
}

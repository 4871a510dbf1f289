/*
 * RecyclerView list adapter for StockDto rows in which the user picks a quantity per stock. Counts
 * are not stored here: quantities returns the current count for a stock id, and updater receives
 * stock id, new count and maximum. onBindViewHolder derives each row's maximum and labels, then
 * bindQuantity draws the count and button states. StockQuantityClickListener changes the count
 * through updater and calls bindQuantity again, redrawing only that row.
 */
package app.reservation.coroutines;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import td.lanretec.jampharma.R;
import td.lanretec.jampharma.data.api.dto.StockDto;
import td.lanretec.jampharma.data.api.dto.StockMedicamentDto;

import app.lanretec.actions.DispatchAction;
import app.patient.ItemDiffCallback;
import app.ui.views.CardViews;

import app.util.MapUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

public final class StockAdapter extends ListAdapter {

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(8);

    /**
     * Invoked with a stock id; must return a Number, the count currently chosen for that stock.
     */
    public final DispatchAction quantities;
    /**
     * Invoked with stock id, new count and maximum each time a quantity button is pressed.
     */
    public final Function3 updater;

    public StockAdapter(Function3 updater, DispatchAction quantities) {
        super(DIFF_CALLBACK);
        this.updater = updater;
        this.quantities = quantities;
    }

    /**
     * Reads the count through quantities, not from the row, so it shows whatever updater last
     * stored. The decrement button (labelView) is enabled only above 0 and the increment button
     * (valueView) only below maxQuantity. With maxQuantity 5 and count 5 only decrement is
     * enabled; with maxQuantity 0 and count 0 neither is.
     */
    public static final void bindQuantity(StockAdapter adapter, StockDto stock, CardViews holder, int maxQuantity) {
        int quantity = ((Number) adapter.quantities.invoke(stock.getId())).intValue();
        ((TextView) holder.actionView).setText(String.valueOf(quantity));
        boolean canDecrease = quantity > 0;
        ((MaterialButton) holder.labelView).setEnabled(canDecrease);
        // Visibility 4 is INVISIBLE, so a zero count is hidden but keeps its space and the row
        // layout stays steady.
        boolean canIncrease = quantity < maxQuantity;
        ((MaterialButton) holder.valueView).setEnabled(canIncrease);
        ((TextView) holder.actionView).setVisibility(quantity > 0 ? 0 : 4);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StockViewHolder stockHolder = (StockViewHolder) holder;
        StockDto stock = (StockDto) getItem(position);
        CardViews binding = stockHolder.binding;
        Context context = ((MaterialCardView) binding.cardView).getContext();
        boolean available = Intrinsics.areEqual(stock.getStatut(), "disponible");
        // Only the exact statuses "disponible" and "stock_bas" count as orderable; a null or any
        // other status does not.
        boolean isAvailableOrLowStatus = available ? true : Intrinsics.areEqual(stock.getStatut(), "stock_bas");
        Integer quantite = stock.getQuantite();

        // Without a known quantity, an orderable stock is capped at 99
        int maxQuantity = 0;
        // A known quantite sets the maximum whatever the status. With no quantite and a
        // non-orderable status the maximum stays 0, which keeps increment disabled.
        if (quantite != null) {
            maxQuantity = quantite.intValue();
        } else if (isAvailableOrLowStatus) {
            maxQuantity = 99;
        }

        String displayName;
        StockMedicamentDto medicament = stock.getMedicament();
        String nomCommercial = medicament != null ? medicament.getNomCommercial() : null;
        StockMedicamentDto medicament2 = stock.getMedicament();
        // Commercial name and dosage are joined by a space with nulls dropped, so a name "X" with
        // no dosage shows just "X".
        List nameParts = ArraysKt.filterNotNull(new String[]{nomCommercial, medicament2 != null ? medicament2.getDosage() : null});
        String joinedName = CollectionsKt.joinToString(nameParts, " ", "", "", -1, "...", null);

        // A blank result, from both parts missing or blank, falls back to the DCI and then to the
        // dash placeholder.
        if (StringsKt.isBlank(joinedName)) {
            StockMedicamentDto medicament3 = stock.getMedicament();
            if (medicament3 != null) {
                String dci = medicament3.getDci();
                if (dci == null) dci = "—";
                displayName = dci;
            } else {
                displayName = "—";
            }
        } else {
            displayName = joinedName;
        }
        ((TextView) binding.detailView).setText(displayName);

        StockMedicamentDto medicament4 = stock.getMedicament();
        String dci2 = medicament4 != null ? medicament4.getDci() : null;
        StockMedicamentDto medicament5 = stock.getMedicament();
        // DCI and form are joined with " · "; the subtitle is an empty string when both are null.
        List dciParts = ArraysKt.filterNotNull(new String[]{dci2, medicament5 != null ? medicament5.getForme() : null});
        String dciSubtitle = CollectionsKt.joinToString(dciParts, " · ", "", "", -1, "...", null);
        ((TextView) binding.hintView).setText(dciSubtitle);

        Integer prix = stock.getPrixUnitaire();
        // A missing unit price is formatted as 0 rather than left empty.
        String formattedPrice = MapUtils.formatCurrency(prix != null ? prix.intValue() : 0);
        ((TextView) binding.badgeView).setText(formattedPrice);

        bindQuantity(this, stock, binding, maxQuantity);

        // Listeners are rebuilt on each bind so they capture this stock, its maximum and this
        // row's views; action 0 increments and action 1 decrements.
        StockQuantityClickListener incrementListener = new StockQuantityClickListener(this, stock, maxQuantity, binding, 0);
        ((MaterialButton) binding.valueView).setOnClickListener(incrementListener);

        StockQuantityClickListener decrementListener = new StockQuantityClickListener(this, stock, maxQuantity, binding, 1);
        ((MaterialButton) binding.labelView).setOnClickListener(decrementListener);

        String contentDesc = context.getString(2131951721);
        ((MaterialCardView) binding.cardView).setContentDescription(contentDesc);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131492976, parent, false);

        // bindingId tracks the view being looked up, so the exception names the first of the six
        // that is missing.
        int bindingId = R.id.btn_decrement_qty;
        MaterialButton decrementButton = (MaterialButton) ViewBindings.findChildViewById(itemView, R.id.btn_decrement_qty);
        if (decrementButton != null) {
            bindingId = R.id.btn_increment_qty;
            MaterialButton incrementButton = (MaterialButton) ViewBindings.findChildViewById(itemView, R.id.btn_increment_qty);
            if (incrementButton != null) {
                bindingId = R.id.tv_item_price;
                TextView itemPriceText = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_item_price);
                if (itemPriceText != null) {
                    bindingId = R.id.tv_price_badge;
                    TextView priceBadgeText = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_price_badge);
                    if (priceBadgeText != null) {
                        bindingId = R.id.tv_quantity_value;
                        TextView quantityValueText = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_quantity_value);
                        if (quantityValueText != null) {
                            bindingId = R.id.tv_stock_dci;
                            TextView stockDciText = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_stock_dci);
                            if (stockDciText != null) {
                                MaterialCardView itemCard = (MaterialCardView) itemView;
                                CardViews cardViews = new CardViews(itemCard, decrementButton, incrementButton, itemPriceText, priceBadgeText, quantityValueText, stockDciText);
                                return new StockViewHolder(cardViews);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = itemView.getResources().getResourceName(bindingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Binds PhStockDto items into card rows of a RecyclerView through ListAdapter, which compares list
 * versions with the shared DIFF_CALLBACK. onCreateViewHolder inflates the row layout and gathers
 * its child views into a ComponentBundle held by a StockViewHolder. onBindViewHolder fills those
 * views from one item: a title built from the medicament, the alert threshold, the quantity, a
 * status badge and a fill bar, all styled by statut. Each bind attaches a new click listener that
 * carries its item.
 */
package app.pharmacist.reservation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;

import app.lanretec.actions.DispatchAction;
import app.listeners.MultiActionClickListener;
import app.patient.ItemDiffCallback;
import app.ui.views.ComponentBundle;
import td.lanretec.jampharma.data.api.dto.MedicamentDto;
import td.lanretec.jampharma.data.api.dto.PhStockDto;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Triple;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StockAdapter extends ListAdapter {
    /**
     * Shared by every instance and passed to ListAdapter in the constructor.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(10);

    public final DispatchAction listener;

    public StockAdapter(DispatchAction listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StockViewHolder holder2 = (StockViewHolder) holder;
        PhStockDto item = (PhStockDto) getItem(position);
        ComponentBundle componentBundle = holder2.binding;
        Context context = ((MaterialCardView) componentBundle.source).getContext();
        MedicamentDto medicament = item.getMedicament();
        // A missing quantity or threshold counts as 0, and that value feeds both the texts and the
        // bar below.
        int quantity = item.getQuantite() != null ? item.getQuantite() : 0;
        int threshold = item.getSeuilAlerte() != null ? item.getSeuilAlerte() : 0;

        // Joins the non-null commercial name and dosage with a space. Parts A and B give "A B", a
        // single part stands alone, and none gives an empty string.
        String title = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{medicament != null ? medicament.getNomCommercial() : null,
                medicament != null ? medicament.getDosage() : null}), " ", "", "", -1, "...", null);
        // A blank title, including one made of blank parts, falls back to the DCI, and to the dash
        // placeholder when the medicament or its DCI is null.
        if (StringsKt.isBlank(title)) {
            String fallback;
            if (medicament == null || (fallback = medicament.getDci()) == null) {
                fallback = "\u2014";
            }
            title = fallback;
        }
        // The star prefix is added after the fallback, so even the placeholder can carry it.
        if (item.getEstExclusif()) {
            title = "★ " + title;
        }
        ((TextView) componentBundle.extra).setText(title);
        ((TextView) componentBundle.timestamp).setText(context.getString(2131952333, Integer.valueOf(threshold)));
        ((TextView) componentBundle.payload).setText(String.valueOf(quantity));
        // Only the exact values "rupture" and "stock_bas" are told apart; any other statut, null
        // included, takes the third style.
        String statut = item.getStatut();
        // (label, badge background, quantity colour) for the stock status
        Triple style = Intrinsics.areEqual(statut, "rupture") ? new Triple(Integer.valueOf(2131952336), Integer.valueOf(2131230846), Integer.valueOf(2131099765)) : Intrinsics.areEqual(statut, "stock_bas") ? new Triple(Integer.valueOf(2131952334), Integer.valueOf(2131230873), Integer.valueOf(2131099762)) : new Triple(Integer.valueOf(2131952335), Integer.valueOf(2131230876), Integer.valueOf(2131099755));

        int labelRes = ((Number) style.getFirst()).intValue();
        int backgroundRes = ((Number) style.getSecond()).intValue();
        int colorRes = ((Number) style.getThird()).intValue();

        String statut2 = item.getStatut();
        // The badge text has its own colour resource for the two alert statuts and reuses the
        // quantity colour otherwise.
        int badgeColorRes = Intrinsics.areEqual(statut2, "rupture") ? 2131099788 : Intrinsics.areEqual(statut2, "stock_bas") ? 2131099763 : colorRes;
        ((TextView) componentBundle.metadata).setText(context.getString(labelRes));
        ((TextView) componentBundle.metadata).setBackgroundResource(backgroundRes);
        ((TextView) componentBundle.metadata).setTextColor(ContextCompat.getColor(context, badgeColorRes));
        // The same resolved colour tints the quantity text and the bar's progress. For the bar,
        // quantity 15 with threshold 10 gives 15 / 20 * 100 = 75. A threshold of 0 uses a divisor
        // of 1, so any quantity of 1 or more fills the bar, capped at 100.
        int color = ContextCompat.getColor(context, colorRes);
        ((TextView) componentBundle.payload).setTextColor(color);

        ((ProgressBar) componentBundle.name).setProgressTintList(ColorStateList.valueOf(color));
        ((ProgressBar) componentBundle.name).setProgressBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, 2131099784)));
        // Full bar at twice the alert threshold
        ((ProgressBar) componentBundle.name).setProgress(Math.min(100, (int) ((float) quantity / Math.max(threshold * 2, 1) * 100)));

        // A new listener is made on each bind with the current item, so a recycled card never
        // reports the item it showed before.
        MultiActionClickListener clickListener = new MultiActionClickListener(this, 15, item);
        ((MaterialCardView) componentBundle.source).setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131492972, parent, false);
        // missingId always holds the id being looked up, so when a lookup returns null the
        // exception below names the first missing view.
        int missingId = 2131296826;
        TextView extra = (TextView) ViewBindings.findChildViewById(view, 2131296826);
        if (extra != null) {
            missingId = 2131296913;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131296913);
            if (progressBar != null) {
                missingId = 2131296919;
                TextView metadata = (TextView) ViewBindings.findChildViewById(view, 2131296919);
                if (metadata != null) {
                    missingId = 2131297001;
                    TextView name = (TextView) ViewBindings.findChildViewById(view, 2131297001);
                    if (name != null) {
                        missingId = 2131297051;
                        TextView payload = (TextView) ViewBindings.findChildViewById(view, 2131297051);
                        if (payload != null) {
                            // The layout root is cast directly to the card rather than looked up.
                            MaterialCardView source = (MaterialCardView) view;
                            ComponentBundle binding = new ComponentBundle(source, extra, progressBar, metadata, name, payload);
                            return new StockViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Reached only when a required child is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

package app.pharmacist.reservation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import app.lanretec.actions.DispatchAction;
import app.listeners.MultiActionClickListener;
import app.patient.ItemDiffCallback;
import app.ui.views.ComponentBundle;
import td.lanretec.jampharma.data.api.dto.MedicamentDto;
import td.lanretec.jampharma.data.api.dto.PhStockDto;
import w0.n0_2;

/**
 * Binds PhStockDto items to stock cards. List changes are compared with DIFF_CALLBACK.
 */
public final class StockAdapter extends w0.I_2 {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(10);

    public final DispatchAction listener;

    public StockAdapter(DispatchAction listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public final void c(n0_2 holder, int position) {
        StockViewHolder holder2 = (StockViewHolder) holder;
        PhStockDto item = (PhStockDto) getItem(position);
        ComponentBundle componentBundle = holder2.binding;
        Context context = ((MaterialCardView) componentBundle.source).getContext();
        MedicamentDto medicament = item.getMedicament();
        // A null quantity or alert threshold is treated as 0.
        int quantity = item.getQuantite() != null ? item.getQuantite() : 0;
        int threshold = item.getSeuilAlerte() != null ? item.getSeuilAlerte() : 0;

        String title = k3.i.J(k3.h.A(new String[]{medicament != null ? medicament.getNomCommercial() : null,
                medicament != null ? medicament.getDosage() : null}), " ", null, null, null, 62);
        // When the joined name fails this check, the DCI is used instead. An em dash is used if
        // there is no medicament or no DCI.
        if (E3.f_2.R(title)) {
            String fallback;
            if (medicament == null || (fallback = medicament.getDci()) == null) {
                fallback = "\u2014";
            }
            title = fallback;
        }
        // Added after the fallback, so the exclusive marker shows even on a fallback title.
        if (item.getEstExclusif()) {
            title = "★ " + title;
        }
        ((TextView) componentBundle.extra).setText(title);
        ((TextView) componentBundle.timestamp).setText(context.getString(2131952333, Integer.valueOf(threshold)));
        ((TextView) componentBundle.payload).setText(String.valueOf(quantity));
        String statut = item.getStatut();
        // (label, badge background, quantity colour) for the stock status
        j3.k_2 style = w3.g_2.a(statut, "rupture") ? new j3.k_2(Integer.valueOf(2131952336), Integer.valueOf(2131230846), Integer.valueOf(2131099765)) : w3.g_2.a(statut, "stock_bas") ? new j3.k_2(Integer.valueOf(2131952334), Integer.valueOf(2131230873), Integer.valueOf(2131099762)) : new j3.k_2(Integer.valueOf(2131952335), Integer.valueOf(2131230876), Integer.valueOf(2131099755));

        int labelRes = ((Number) style.g).intValue();
        int backgroundRes = ((Number) style.h).intValue();
        int colorRes = ((Number) style.i).intValue();

        String statut2 = item.getStatut();
        // The badge text gets its own colour for "rupture" and "stock_bas". Any other statut
        // shares the quantity colour.
        int badgeColorRes = w3.g_2.a(statut2, "rupture") ? 2131099788 : w3.g_2.a(statut2, "stock_bas") ? 2131099763 : colorRes;
        ((TextView) componentBundle.metadata).setText(context.getString(labelRes));
        ((TextView) componentBundle.metadata).setBackgroundResource(backgroundRes);
        ((TextView) componentBundle.metadata).setTextColor(I.b_2.a(context, badgeColorRes));
        int color = I.b_2.a(context, colorRes);
        ((TextView) componentBundle.payload).setTextColor(color);

        ((ProgressBar) componentBundle.name).setProgressTintList(ColorStateList.valueOf(color));
        ((ProgressBar) componentBundle.name).setProgressBackgroundTintList(ColorStateList.valueOf(I.b_2.a(context, 2131099784)));
        // Full bar at twice the alert threshold
        ((ProgressBar) componentBundle.name).setProgress(Math.min(100, (int) ((float) quantity / Math.max(threshold * 2, 1) * 100)));

        MultiActionClickListener clickListener = new MultiActionClickListener(this, 15, item);
        ((MaterialCardView) componentBundle.source).setOnClickListener(clickListener);
    }

    @Override
    public final n0_2 d(ViewGroup parent) {
        // Inflated without attaching, because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131492972, parent, false);
        // Tracks the id being looked up, so the exception names the first view not found.
        int missingId = 2131296826;
        TextView extra = (TextView) A1.a_2.k(view, 2131296826);
        if (extra != null) {
            missingId = 2131296913;
            ProgressBar progressBar = (ProgressBar) A1.a_2.k(view, 2131296913);
            if (progressBar != null) {
                missingId = 2131296919;
                TextView metadata = (TextView) A1.a_2.k(view, 2131296919);
                if (metadata != null) {
                    missingId = 2131297001;
                    TextView name = (TextView) A1.a_2.k(view, 2131297001);
                    if (name != null) {
                        missingId = 2131297051;
                        TextView payload = (TextView) A1.a_2.k(view, 2131297051);
                        if (payload != null) {
                            MaterialCardView source = (MaterialCardView) view;
                            ComponentBundle binding = new ComponentBundle(source, extra, progressBar, metadata, name, payload);
                            return new StockViewHolder(binding);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

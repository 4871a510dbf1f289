/*
 * RecyclerView list adapter for ReservationDto items, diffed by ItemDiffCallback(7).
 * onCreateViewHolder inflates a card layout, finds its four text views and wraps them in a
 * RequestBuilder inside a ReservationViewHolder. onBindViewHolder fills those views with the
 * pharmacy name, a medication summary, the creation date and the status. It then attaches to the
 * card a MultiActionClickListener that carries the adapter and the reservation.
 */
package app.reservation.coroutines;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import td.lanretec.jampharma.R;
import td.lanretec.jampharma.data.api.dto.ReservationDto;
import td.lanretec.jampharma.data.api.dto.ReservationLigneDto;
import td.lanretec.jampharma.data.api.dto.ReservationPharmacieDto;

import app.lanretec.actions.DispatchAction;
import app.listeners.MultiActionClickListener;
import app.patient.ItemDiffCallback;
import app.ui.views.RequestBuilder;

import app.util.DateFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class ReservationAdapter extends ListAdapter {

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(7);

    public final DispatchAction resolver;

    public ReservationAdapter(DispatchAction resolver) {
        super(DIFF_CALLBACK);
        this.resolver = resolver;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReservationViewHolder resaHolder = (ReservationViewHolder) holder;
        ReservationDto reservation = (ReservationDto) getItem(position);
        RequestBuilder binding = resaHolder.binding;

        // Bind Pharmacy Name
        TextView pharmacyNameText = (TextView) binding.extra;
        ReservationPharmacieDto pharmacie = reservation.getPharmacie();
        // A missing pharmacy and a null name both show the dash placeholder.
        String pharmacyName = pharmacie != null ? pharmacie.getNom() : null;
        if (pharmacyName == null) pharmacyName = "—";
        pharmacyNameText.setText(pharmacyName);

        // Bind Medication Summaries
        Iterable<ReservationLigneDto> lignes = reservation.getLignes();
        ArrayList<String> medsList = new ArrayList<>();
        // Null and blank medication names are dropped before counting, so they neither appear nor
        // count toward the three-name limit.
        for (ReservationLigneDto ligne : lignes) {
            String medName = ligne.getMedicament();
            if (medName != null && !StringsKt.isBlank(medName)) {
                medsList.add(medName);
            }
        }
        // Only the first three names are joined with " · ", and the limit argument -1 means
        // joinToString truncates nothing itself. For names A, B, C, D the result is "A · B · C",
        // and the next line appends " · …".
        String summary = CollectionsKt.joinToString(CollectionsKt.take(medsList, 3), " · ", "", "", -1, "...", null);
        String finalSummary = medsList.size() > 3 ? summary + " · …" : summary;
        TextView summaryText = (TextView) binding.secondary;
        summaryText.setText(finalSummary);
        // Visibility 8 is GONE and 0 is VISIBLE, so the summary line disappears when no named
        // medication remains.
        summaryText.setVisibility(medsList.isEmpty() ? 8 : 0);

        // Bind Creation Date
        String formattedDate = DateFormatter.formatDate(reservation.getCreatedAt());
        ((TextView) binding.primary).setText(formattedDate);

        // Bind Status Badge
        DateFormatter.bindStatus((TextView) binding.holder, reservation.getStatut());

        // Bind Click Listener
        MultiActionClickListener clickHandler = new MultiActionClickListener(this, 13, reservation);
        ((MaterialCardView) binding.target).setOnClickListener(clickHandler);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The inflated layout's root must be a MaterialCardView, since it is cast to one below.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131492975, parent, false);

        // bindingId always holds the ID being looked up, so when a lookup returns null the chain
        // falls through and the exception names that view. A missing tv_item_summary, for example,
        // yields its resource name.
        int bindingId = R.id.tv_item_date;
        TextView dateText = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_item_date);
        if (dateText != null) {
            bindingId = R.id.tv_item_status;
            TextView statusText = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_item_status);
            if (statusText != null) {
                bindingId = R.id.tv_item_summary;
                TextView summaryText = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_item_summary);
                if (summaryText != null) {
                    bindingId = R.id.tv_item_title;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_item_title);
                    if (titleText != null) {
                        MaterialCardView cardView = (MaterialCardView) itemView;
                        RequestBuilder binding = new RequestBuilder(cardView, dateText, statusText, summaryText, titleText, 4);
                        return new ReservationViewHolder(binding);
                    }
                }
            }
        }

        // Reached only when one of the four required child views is absent from the inflated
        // layout.
        String resourceName = itemView.getResources().getResourceName(bindingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * RecyclerView ListAdapter that shows MedPharmaItem rows, each inflated into a
 * MedicamentDispoBinding held by a PharmacyItemViewHolder. Binding fills the pharmacy name, then
 * either the distance in kilometres or the pharmacy's district, then the price, the stock status
 * with its background, and the exclusive badge, and it attaches a click listener that carries the
 * adapter and the pharmacy. List diffing uses the shared DIFF_CALLBACK.
 */
package symeren;

import app.patient.ItemDiffCallback;

import app.lanretec.actions.DispatchAction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import java.util.Locale;

import app.ui.views.MedicamentDispoBinding;
import app.util.FormatUtils;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;
import app.listeners.MultiActionClickListener;

import td.lanretec.jampharma.data.api.dto.MedicamentPharmacieDto;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class PharmacyAdapter extends ListAdapter {
    public final DispatchAction clickHandler;

    /**
     * DIFF_CALLBACK is a static field, so it is set when the class initializes, before any
     * constructor runs.
     */
    public PharmacyAdapter(final DispatchAction clickHandler) {
        super(PharmacyAdapter.DIFF_CALLBACK);
        this.clickHandler = clickHandler;
    }

    /**
     * The holder must be a PharmacyItemViewHolder and the item a MedPharmaItem, or the casts
     * throw.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PharmacyItemViewHolder viewHolder = (PharmacyItemViewHolder) holder;
        MedPharmaItem item = (MedPharmaItem) this.getItem(position);
        MedicamentPharmacieDto pharmacy = item.pharmacy;
        MedicamentDispoBinding binding = viewHolder.binding;
        Context context = binding.root.getContext();
        // Only the statut values "disponible" and "stock_bas" count as in stock; any other value,
        // including null, counts as not in stock.
        boolean inStock = Intrinsics.areEqual(pharmacy.getStatut(), "disponible") || Intrinsics.areEqual(pharmacy.getStatut(), "stock_bas");

        binding.nameText.setText(pharmacy.getNom());

        Number distance = item.distanceMeters;

        // Meters are shown as kilometres to one decimal using the French locale; for example
        // 1534.0 becomes "1,5 km". Without a distance the district is shown, or an empty string
        // when there is none.
        String distanceText = "";
        if (distance != null)
            distanceText = String.format(Locale.FRANCE, "%.1f km", distance.doubleValue() / 1000);
        else
            distanceText = pharmacy.getQuartier() != null ? pharmacy.getQuartier() : "";

        binding.distanceText.setText(distanceText);
        CharSequence shownDistance = binding.distanceText.getText();
        // The distance line is GONE whenever the text set above is blank.
        binding.distanceText.setVisibility(shownDistance != null && !StringsKt.isBlank(shownDistance) ? 0 : 8);
        // Uses the same format and fallback strings as the average price on the detail screen.
        String prixText = pharmacy.getPrix() != null ? context.getString(2131951963, FormatUtils.formatPrice(pharmacy.getPrix().intValue())) : context.getString(2131951965);
        binding.priceText.setText(prixText);

        // Text and background both follow inStock, so the two always agree.
        String stockText = context.getString(inStock ? 2131951955 : 2131951956);
        binding.statusText.setText(stockText);
        binding.statusText.setBackgroundResource(inStock ? 2131230845 : 2131230846);
        binding.exclusiveBadge.setVisibility(pharmacy.getExclusif() ? 0 : 8);
        // A new listener is set on each bind, replacing the one from the row's previous item.
        binding.root.setOnClickListener(new MultiActionClickListener(this, 8, pharmacy));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(2131492964, parent, false);
        // Tracks the child id checked last, so a failed lookup reports the missing resource by
        // name.
        int id = -1;

        // The five required children are checked in order and the first missing one stops the
        // chain; only when all five exist is the holder built, looking each child up again.
        if ((TextView) ViewBindings.findChildViewById(view, (id = 2131296366)) == null) ;
        else if (ViewBindings.findChildViewById(view, (id = 2131296367)) == null) ;
        else if ((TextView) ViewBindings.findChildViewById(view, (id = 2131296826)) == null) ;
        else if ((TextView) ViewBindings.findChildViewById(view, (id = 2131296909)) == null) ;
        else if ((TextView) ViewBindings.findChildViewById(view, (id = 2131297067)) == null) ;
        else
            return new PharmacyItemViewHolder(new MedicamentDispoBinding((MaterialCardView) view, (TextView) ViewBindings.findChildViewById(view, (id = 2131296366)), (TextView) ViewBindings.findChildViewById(view, (id = 2131296367)), (TextView) ViewBindings.findChildViewById(view, (id = 2131296826)), (TextView) ViewBindings.findChildViewById(view, (id = 2131296909)), (TextView) ViewBindings.findChildViewById(view, (id = 2131297067)), 1));

        // Reached only when a required child is missing; throws NullPointerException naming it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shared diff callback for every adapter instance; it decides when submitted items count as
     * the same or unchanged.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(4);
}

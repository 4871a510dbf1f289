package caisse;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.Map;

import app.patient.ItemDiffCallback;
import app.util.MapUtils;
import kotlin.jvm.functions.Function1;
import td.lanretec.jampharma.R;
import td.lanretec.jampharma.data.api.dto.MedicamentDto;
import td.lanretec.jampharma.data.api.dto.PhStockDto;

/**
 * Catalogue of the cash register: one card per stock line; a tap adds one unit to the cart.
 * quantities (stock id to units in the cart) is replaced by the observer on every cart change.
 */
public final class ProductAdapter extends ListAdapter<PhStockDto, ProductAdapter.ProductViewHolder> {
    public final Function1<PhStockDto, ?> onAdd;
    public Map<Integer, Integer> quantities = Collections.emptyMap();

    public ProductAdapter(Function1<PhStockDto, ?> onAdd) {
        super(new ItemDiffCallback(10));
        this.onAdd = onAdd;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_caisse_product, parent, false));
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        PhStockDto item = getItem(position);
        MedicamentDto medicament = item.getMedicament();
        String name = medicament != null ? medicament.getNomCommercial() : null;
        if (name == null && medicament != null) {
            name = medicament.getDci();
        }
        holder.name.setText(name != null ? name : "\u2014");
        Integer price = item.getPrixUnitaire();
        holder.price.setText(MapUtils.formatCurrency(price != null ? price : 0));
        Integer inCart = quantities.get(item.getId());
        // The badge shows the units already in the cart and is hidden when there are none.
        holder.quantity.setVisibility(inCart != null && inCart > 0 ? View.VISIBLE : View.GONE);
        holder.quantity.setText(inCart != null ? "\u00d7" + inCart : "");
        holder.itemView.setOnClickListener(view -> onAdd.invoke(item));
    }

    public static final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView price;
        public final TextView quantity;

        public ProductViewHolder(View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.productName);
            this.price = itemView.findViewById(R.id.productPrice);
            this.quantity = itemView.findViewById(R.id.productQuantity);
        }
    }
}

/*
 * Shows the cash register's cart in a RecyclerView. Each holder gets onDelete when it is created,
 * and each bind writes the line's name, quantity and total, then wires the delete button to the
 * bound item.
 */
package caisse;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import app.cashier.jobs.CartItem;
import app.cashier.jobs.CartItemViewHolder;
import app.listeners.MultiActionClickListener;
import app.patient.ItemDiffCallback;
import app.util.MapUtils;
import kotlin.jvm.functions.Function1;
import td.lanretec.jampharma.R;

/**
 * Cart lines of the cash register; the delete button of a line hands its stock id to onDelete.
 */
public final class BasketItemAdapter extends ListAdapter<CartItem, CartItemViewHolder> {
    public final Function1<Integer, ?> onDelete;

    public BasketItemAdapter(Function1<Integer, ?> onDelete) {
        super(new ItemDiffCallback(11));
        this.onDelete = onDelete;
    }

    @Override
    public CartItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CartItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_caisse_line, parent, false), onDelete);
    }

    @Override
    public void onBindViewHolder(CartItemViewHolder holder, int position) {
        CartItem item = getItem(position);
        holder.name.setText(item.name);
        // The total is unit price times quantity in int arithmetic. For example, 3 units at 500
        // show "×3 · " followed by 1500 as MapUtils.formatCurrency words it.
        holder.detail.setText("\u00d7" + item.quantity + " \u00b7 " + MapUtils.formatCurrency(item.unitPrice * item.quantity));
        // The listener is set on every bind, so a recycled holder acts on the item it now shows.
        holder.deleteButton.setOnClickListener(new MultiActionClickListener(holder, 17, item));
    }
}

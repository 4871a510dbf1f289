/*
 * Looks up the three views of one cart row once, when the holder is built. It keeps them with the
 * delete callback so that each bind of the row can reuse them.
 */
package app.cashier.jobs;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import td.lanretec.jampharma.R;

/**
 * Holds one cart line; onItemClick receives the line's stock id when its delete button is tapped.
 */
public final class CartItemViewHolder extends RecyclerView.ViewHolder {
    public final Function1 onItemClick;
    public final TextView name;
    public final TextView detail;
    public final ImageButton deleteButton;

    public CartItemViewHolder(View itemView, Function1 onItemClick) {
        super(itemView);
        this.onItemClick = onItemClick;
        // findViewById returns null when the row layout lacks an id, so a missing lineName,
        // lineDetail or btnDeleteLine leaves that field null.
        this.name = itemView.findViewById(R.id.lineName);
        this.detail = itemView.findViewById(R.id.lineDetail);
        this.deleteButton = itemView.findViewById(R.id.btnDeleteLine);
    }
}

/*
 * Click handler for one stock row's quantity buttons. Action 0 adds one to the count from
 * quantities, capped at maxQuantity; any other action subtracts one, floored at 0. The clamped
 * value goes to updater, then bindQuantity redraws the row.
 */
package app.reservation.coroutines;

import android.view.View;

import app.ui.views.CardViews;

import td.lanretec.jampharma.data.api.dto.StockDto;

public final class StockQuantityClickListener implements View.OnClickListener {

    public final int maxQuantity;
    public final StockDto stock;
    public final CardViews holder;
    public final StockAdapter adapter;
    public final int action;

    public StockQuantityClickListener(StockAdapter adapter, StockDto stock, int maxQuantity, CardViews holder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.stock = stock;
        this.maxQuantity = maxQuantity;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Integer id = stock.getId();
                int current = ((Number) adapter.quantities.invoke(id)).intValue() + 1;
                int n = maxQuantity;
                // With maxQuantity 3 and count 3, the new value 4 is clamped to 3, so updater
                // still runs with an unchanged count.
                adapter.updater.invoke(stock.getId(), current > n ? n : current, n);
                // Must follow the updater call, because bindQuantity re-reads the count through
                // quantities.
                StockAdapter.bindQuantity(adapter, stock, holder, n);
                break;
            default:
                Integer id2 = stock.getId();
                int current2 = ((Number) adapter.quantities.invoke(id2)).intValue() - 1;
                int n2 = maxQuantity;
                // From count 0 the value -1 becomes 0, so a count never goes negative here.
                adapter.updater.invoke(stock.getId(), current2 < 0 ? 0 : current2, n2);
                StockAdapter.bindQuantity(adapter, stock, holder, n2);
                break;
        }
        return;
    }
}

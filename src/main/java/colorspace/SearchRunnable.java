package colorspace;

import android.text.Editable;

import kotlin.text.StringsKt;
import td.lanretec.jampharma.ui.pharmacien.PhStocksFragment;
import td.lanretec.jampharma.ui.pharmacien.PhStocksViewModel;

/**
 * A search posted after the typing pause: kind 4 searches the stocks list, kind 5 the cash
 * register's products (that branch stays in SearchRunnable.left-out.java: the cash register runs
 * its search itself). The text is read when the search runs, trimmed.
 */
public final class SearchRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Editable editable;

    public SearchRunnable(Object target, int kind, Editable editable) {
        this.target = target;
        this.kind = kind;
        this.editable = editable;
    }

    @Override
    public final void run() {
        String text = editable != null ? StringsKt.trim((CharSequence) editable.toString()).toString() : "";
        if (kind == 4) {
            PhStocksViewModel viewModel = ((PhStocksFragment) target).getViewModel();
            // A blank field searches nothing, which lists every stock line.
            viewModel.searchQuery = text.isEmpty() ? null : text;
            viewModel.refresh();
        }
    }
}

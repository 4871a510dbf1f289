/*
 * Supplies one of three view-model lookups from an AjouterStockActivity, read when invoked. Kind 0
 * gives its default ViewModelProvider factory, kind 1 its ViewModelStore, and any other value its
 * default creation extras.
 */
package app.stockscreen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import td.lanretec.jampharma.ui.pharmacien.stock.AjouterStockActivity;

public final class AjouterStockAccessor extends Lambda implements Function0 {
    public final int kind;
    public final AjouterStockActivity activity;

    public AjouterStockAccessor(AjouterStockActivity ajouterStockActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = ajouterStockActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            // Any kind other than 0 or 1, including negative values, lands here.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}

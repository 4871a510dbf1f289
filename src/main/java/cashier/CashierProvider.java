package cashier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import td.lanretec.jampharma.ui.pharmacien.caisse.EncaissementActivity;

/**
 * The producers of EncaissementActivity's view model lazy: kind 0 the factory, 1 the store, any
 * other kind the creation extras.
 */
public final class CashierProvider extends Lambda implements Function0 {
    public final int kind;
    public final EncaissementActivity activity;

    public CashierProvider(EncaissementActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}

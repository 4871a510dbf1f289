/*
 * Supplies, as a no-argument function chosen by kind, one of two values that view model creation
 * needs from an owner. Each invoke reads the owner from the Lazy, which creates it on first
 * access, so the owner is not resolved until the function is first called.
 */
package app.pharmacist.reservation;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Even kinds yield the owner's ViewModelStore, odd kinds its default creation extras.
public final class ViewModelAccessor extends Lambda implements Function0 {
    public final int kind;
    public final Object lazy;

    public ViewModelAccessor(Lazy lazy, int kind) {
        super(0);
        this.kind = kind;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return ((ViewModelStoreOwner) ((Lazy) lazy).getValue()).getViewModelStore();
            case 1: return extracted((Lazy) lazy);
            case 2: return ((ViewModelStoreOwner) ((Lazy) lazy).getValue()).getViewModelStore();
            case 3: return extracted((Lazy) lazy);
            case 4: return ((ViewModelStoreOwner) ((Lazy) lazy).getValue()).getViewModelStore();
            case 5: return extracted((Lazy) lazy);
            case 6: return ((ViewModelStoreOwner) ((Lazy) lazy).getValue()).getViewModelStore();
            case 7: return extracted((Lazy) lazy);
            case 8: return ((ViewModelStoreOwner) ((Lazy) lazy).getValue()).getViewModelStore();
            // The default covers 9 and every value outside 0–8.
            default: return extracted((Lazy) lazy);
        }
    }

    /**
     * Returns the owner's default creation extras when the owner provides a default factory, and
     * otherwise falls back to CreationExtras.Empty instead of null.
     */
    private static Object extracted(Lazy ownerLazy) {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultViewModelProviderFactory != null) {
            return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}

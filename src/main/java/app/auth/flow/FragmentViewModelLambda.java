/*
 * Supplies the two values a view model lookup needs from its owner: some kinds return the owner's
 * ViewModelStore, and the rest return its default CreationExtras. The owner comes from a Lazy, so
 * it is resolved on the first invoke and reused by later calls; invoke keeps no other state. When
 * the owner does not implement HasDefaultViewModelProviderFactory, the extras fall back to
 * CreationExtras.Empty, so a caller always gets a non-null extras object.
 */
package app.auth.flow;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Kotlin's Lambda and implements Function0, so an instance can be passed wherever a
 * no-argument Kotlin function is expected.
 */
public final class FragmentViewModelLambda extends Lambda implements Function0 {
    /**
     * Selects the result in invoke. The even kinds 0 to 20, plus 24 and 28, give the store. Every
     * other value, including 22, 26, values above 28 and negatives, reaches the default branch and
     * gives creation extras.
     */
    public final int kind;
    /**
     * Typed Object but always holds the Lazy passed to the constructor. invoke casts that Lazy's
     * value to ViewModelStoreOwner, so a Lazy that yields anything else fails with
     * ClassCastException.
     */
    public final Object owner;
    public FragmentViewModelLambda(Lazy l, int kind) {
        // The 0 passed to super is the function's arity, matching Function0's invoke, which takes
        // no arguments.
        super(0); this.kind = kind; owner = l;
    }

    // Even kinds supply the owner's ViewModelStore, odd kinds its default creation extras
    @Override
    public final Object invoke() {
        // Every branch reads the owner through the Lazy instead of keeping it in a field, so the
        // owner is only obtained once a value is actually requested.
        switch (this.kind) {
            // Store branch: returns the owner's store as is, with no fallback.
            case 0: return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            case 1: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                // An owner without a default factory yields null here rather than failing a cast.
                HasDefaultViewModelProviderFactory factory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                // Example: an owner implementing HasDefaultViewModelProviderFactory supplies its
                // own extras, while a plain ViewModelStoreOwner gets CreationExtras.Empty.
                return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Identical to kind 0; the paired kinds differ only in number, not in behavior.
            case 2: return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            case 3: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                HasDefaultViewModelProviderFactory factory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 4: return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            case 5: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                HasDefaultViewModelProviderFactory factory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 6: return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            case 7: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                HasDefaultViewModelProviderFactory factory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 8: return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            case 9: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                HasDefaultViewModelProviderFactory factory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 10: return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            case 11: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                HasDefaultViewModelProviderFactory factory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 12: return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            case 13: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                HasDefaultViewModelProviderFactory factory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 14: return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            case 15: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                HasDefaultViewModelProviderFactory factory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 16: return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            case 17: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                HasDefaultViewModelProviderFactory factory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 18: return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            case 19: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                HasDefaultViewModelProviderFactory factory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 20: return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            case 21: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                HasDefaultViewModelProviderFactory factory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Kinds 22 and 23 have no case of their own, so both reach the default branch and
            // return extras.
            case 24: return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            case 25: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                HasDefaultViewModelProviderFactory factory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Kinds 26 and 27 likewise have no case; 28 is the last kind that returns the store.
            case 28: return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            // Catches every kind not listed above and returns extras, whatever its parity.
            default: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                HasDefaultViewModelProviderFactory factory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
        }
    }

}

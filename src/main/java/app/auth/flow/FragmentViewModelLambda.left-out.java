// Left out of the build (README, "Left out"): kinds 22, 23, 26 and 27 are the view-model producers of OrdonnanceDetailFragment and PhCompteFragment, screens not in the build; they come back with them
// These lines stood in FragmentViewModelLambda.java of the first commit, at the line numbers below.

// --- first-commit line 100
            case 22: return ((ViewModelStoreOwner) ((LazyValue) this.owner).getValue()).getViewModelStore();

// --- first-commit line 101
            case 23: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) this.owner).getValue();
                HasDefaultViewModelProviderFactory factory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return factory != null ? factory.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            }

// --- first-commit line 112
            case 26: return ((ViewModelStoreOwner) ((LazyValue) this.owner).getValue()).getViewModelStore();

// --- first-commit line 113
            case 27: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) this.owner).getValue();
                HasDefaultViewModelProviderFactory factory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return factory != null ? factory.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            }

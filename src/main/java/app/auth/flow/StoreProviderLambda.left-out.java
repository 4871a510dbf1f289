// Left out of the build (README, "Left out"): the cases of the screens not yet in the build (README "Left out"): they come in with their screens
// These lines stood in StoreProviderLambda.java of the first commit, at the line numbers below.

// --- first-commit line 164
            case 11:
                ViewModelStoreOwner owner12 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner12 = owner12 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner12 : null;
                ViewModelProvider.Factory factory12;
                if (factoryOwner12 == null || (factory12 = factoryOwner12.getDefaultViewModelProviderFactory()) == null) {
                    factory12 = ((OrdonnanceDetailHost) this.target).getDefaultViewModelProviderFactory();
                }
                return factory12;

// --- first-commit line 180
            case 13:
                ViewModelStoreOwner owner14 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner14 = owner14 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner14 : null;
                ViewModelProvider.Factory factory14;
                if (factoryOwner14 == null || (factory14 = factoryOwner14.getDefaultViewModelProviderFactory()) == null) {
                    factory14 = ((PhCompteFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return factory14;

// --- first-commit imports of the members above
import td.lanretec.jampharma.ui.pharmacien.PhCompteFragment;

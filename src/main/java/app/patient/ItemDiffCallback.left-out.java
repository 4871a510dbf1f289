// Left out of the build (README, "Left out"): the cases of the lists not yet in the build (README "Left out"): the cashier's cart; it comes in with its screen
// These lines stood in ItemDiffCallback.java of the first commit, at the line numbers below.

// --- first-commit line 47
            case 11:
                    return ((CartItem) obj).equals((CartItem) obj2);

// --- first-commit line 70
            case 11:                 return ((CartItem) obj).id == ((CartItem) obj2).id;

// --- first-commit imports of the members above
import app.cashier.jobs.CartItem;

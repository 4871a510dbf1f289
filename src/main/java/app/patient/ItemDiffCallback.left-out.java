// Left out of the build (README, "Left out"): the cases of the lists not yet in the build (README "Left out"): the medicine detail's pharmacies (symeren) and the cashier's cart; they come in with their screens
// These lines stood in ItemDiffCallback.java of the first commit, at the line numbers below.

// --- first-commit line 38
            case 4:                 return ((MedPharmaItem) obj).equals((MedPharmaItem) obj2);

// --- first-commit line 47
            case 11:
                    return ((CartItem) obj).equals((CartItem) obj2);

// --- first-commit line 63
            case 4:                 return w3.g_2.a(((MedPharmaItem) obj).pharmacy.getSlug(), ((MedPharmaItem) obj2).pharmacy.getSlug());

// --- first-commit line 70
            case 11:                 return ((CartItem) obj).id == ((CartItem) obj2).id;

// --- first-commit imports of the members above
import app.cashier.jobs.CartItem;
import symeren.MedPharmaItem;

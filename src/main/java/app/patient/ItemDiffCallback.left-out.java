// Left out of the build (README, "Left out"): kind 6 compares the prescriptions' list items, a screen not in the build; it comes back with it
// These lines stood in ItemDiffCallback.java of the first commit, at the line numbers below.

// --- first-commit line 40
            case 6:                 return ((OrdonnanceDto) obj).equals((OrdonnanceDto) obj2);

// --- first-commit line 65
            case 6:                 return w3.g_2.a(((OrdonnanceDto) obj).getSlug(), ((OrdonnanceDto) obj2).getSlug());

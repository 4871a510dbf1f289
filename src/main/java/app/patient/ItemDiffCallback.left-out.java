// Left out of the build (README, "Left out"): kinds 5 and 6 compare the notifications' and the prescriptions' list items, screens not in the build; they come back with them
// These lines stood in ItemDiffCallback.java of the first commit, at the line numbers below.

// --- first-commit line 39
            case 5:                 return ((NotificationDto) obj).equals((NotificationDto) obj2);

// --- first-commit line 40
            case 6:                 return ((OrdonnanceDto) obj).equals((OrdonnanceDto) obj2);

// --- first-commit line 64
            case 5:                 return ((NotificationDto) obj).getId() == ((NotificationDto) obj2).getId();

// --- first-commit line 65
            case 6:                 return w3.g_2.a(((OrdonnanceDto) obj).getSlug(), ((OrdonnanceDto) obj2).getSlug());

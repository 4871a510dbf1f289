// Left out of the build (README, "Left out"): in the default kind (the notifications list's click), the read of
// NotificationsActivity's default value, a screen not yet in the build; it comes back with that screen.
// These lines stood in MappingFunction.java of the first commit, at the line numbers below.

// --- first-commit line 44
                int defaultValue = NotificationsActivity.DEFAULT_VALUE;

// --- first-commit imports of the members above
import td.lanretec.jampharma.ui.patient.notification.NotificationsActivity;

// Also left out: kinds 1 and 2 are library roles that no own code constructs: Kotlin's null-check predicate and kotlinx.coroutines' CoroutineDispatcher key cast ({ it as? CoroutineDispatcher })

// --- first-commit line 28
            case 1:

                // Returns a Boolean.
                return obj == null;


// --- first-commit line 33
            case 2:

                n3.f_2 resultBase = (n3.f_2) obj;

                // Narrows to s_2, giving null for other subtypes.
                return resultBase instanceof s_2 ? (s_2) resultBase : null;


// --- first-commit imports of kinds 1 and 2
import F3.s_2;

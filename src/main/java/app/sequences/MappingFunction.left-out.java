// Left out of the build (README, "Left out"): kinds 0 to 2 of the merged class MappingFunction, library lambdas that no own code constructs (kind 0 returns an unidentified library's singleton, kind 2 is coroutines' CoroutineDispatcher key cast); only kind 3, the notifications list's click, is the app's own
// These lines stood in MappingFunction.java of the first commit, at the line numbers below.

// --- first-commit line 21
            case 0:

                // Case 0 checks that the argument is non-null, then ignores it.
                w3.g_2.e(obj, "it");

                return d.g_2.h.a();

            case 1:

                // Returns a Boolean.
                return obj == null;

            case 2:

                n3.f_2 resultBase = (n3.f_2) obj;

                // Narrows to s_2, giving null for other subtypes.
                return resultBase instanceof s_2 ? (s_2) resultBase : null;

// --- first-commit line 3
import F3.s_2;

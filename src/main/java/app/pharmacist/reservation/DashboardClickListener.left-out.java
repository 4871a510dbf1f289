// Left out of the build (README, "Left out"): the dashboard's sales card (the monthly report): that screen is not yet in the build; the case comes in with it
// These lines stood in DashboardClickListener.java of the first commit, at the line numbers below.

// --- first-commit line 43
            case 3: {
                Context context = phDashboardFragment.Q();
                phDashboardFragment.startActivity(new Intent(context, RapportMensuelActivity.class));
                return;
            }

// --- first-commit imports of the members above
import android.content.Context;
import android.content.Intent;
import td.lanretec.jampharma.ui.pharmacien.rapport.RapportMensuelActivity;

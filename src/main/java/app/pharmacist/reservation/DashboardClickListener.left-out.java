// Left out of the build (README, "Left out"): the dashboard's notifications button (the patient notifications screen) and its sales card (the monthly report): those screens are not yet in the build; the cases come in with them
// These lines stood in DashboardClickListener.java of the first commit, at the line numbers below.

// --- first-commit line 32
            case 0: {
                Context context = phDashboardFragment.Q();
                phDashboardFragment.startActivity(new Intent(context, NotificationsActivity.class));
                return;
            }

// --- first-commit line 43
            case 3: {
                Context context = phDashboardFragment.Q();
                phDashboardFragment.startActivity(new Intent(context, RapportMensuelActivity.class));
                return;
            }

// --- first-commit imports of the members above
import android.content.Context;
import android.content.Intent;
import td.lanretec.jampharma.ui.patient.notification.NotificationsActivity;
import td.lanretec.jampharma.ui.pharmacien.rapport.RapportMensuelActivity;

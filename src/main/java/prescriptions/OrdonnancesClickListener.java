/*
 * One class serves both buttons of the prescriptions list; the action given at construction picks
 * what a click does.
 */
package prescriptions;

import android.content.Intent;
import android.view.View;

import td.lanretec.jampharma.ui.patient.ordonnance.NouvelleOrdonnanceActivity;
import td.lanretec.jampharma.ui.patient.ordonnance.OrdonnancesActivity;

/**
 * Action 0 closes the prescriptions list. Any other value opens the new-prescription screen.
 */
public final class OrdonnancesClickListener implements View.OnClickListener {

    public final OrdonnancesActivity activity;
    public final int action;

    public OrdonnancesClickListener(OrdonnancesActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                return;
            default:
                // The list activity is not finished here, so going back from the new screen
                // returns to it.
                activity.startActivity(new Intent(activity, NouvelleOrdonnanceActivity.class));
                return;
        }
    }
}

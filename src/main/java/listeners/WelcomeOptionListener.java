package listeners;

import android.content.Intent;
import android.view.View;

import td.lanretec.jampharma.ui.WelcomeActivity;
import td.lanretec.jampharma.ui.auth.AuthActivity;
import td.lanretec.jampharma.ui.auth.PharmacienPartnerActivity;
import td.lanretec.jampharma.ui.patient.PatientHomeActivity;

/**
 * Clicks of the welcome screen. kind 0 and 1 select the patient or the pharmacist card; 2 logs
 * in; 3 creates an account (a pharmacist goes to the partner page); 4 continues without an
 * account.
 */
public final class WelcomeOptionListener implements View.OnClickListener {
    public final WelcomeActivity activity;
    public final int kind;

    public WelcomeOptionListener(WelcomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        WelcomeActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.updateSelection(true);
                return;
            case 1:
                activity.updateSelection(false);
                return;
            case 2:
                activity.startActivity(new Intent(activity, AuthActivity.class).putExtra("dest", "login"));
                return;
            case 3:
                // selected is true while the patient card is highlighted.
                if (activity.selected) {
                    activity.startActivity(new Intent(activity, AuthActivity.class).putExtra("dest", "register"));
                } else {
                    activity.startActivity(new Intent(activity, PharmacienPartnerActivity.class));
                }
                return;
            default:
                activity.startActivity(new Intent(activity, PatientHomeActivity.class));
                activity.finish();
                return;
        }
    }
}

package actions;

import android.view.View;

import td.lanretec.jampharma.ui.legal.AProposActivity;

/**
 * The link buttons of the About screen: kind 0 privacy policy, 1 licences, 2 source code, 3 terms
 * of use, each a page of the web site.
 */
public final class StateViewListener implements View.OnClickListener {
    public final AProposActivity activity;
    public final int kind;

    public StateViewListener(AProposActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.openUrl("/confidentialite");
                return;
            case 1:
                this.activity.openUrl("/licences");
                return;
            case 2:
                this.activity.openUrl("/code-source");
                return;
            default:
                this.activity.openUrl("/conditions-utilisation");
                return;
        }
    }
}

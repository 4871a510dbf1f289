/*
 * Routes clicks from PhCompteFragment by an index fixed at construction. Some indices pass a site
 * path to the fragment's openUrl, others start an activity. Index 2 hands a new CompteRequestTask
 * for the fragment's view model to F3.y_2.o. Index 3 either starts RapportMensuelActivity or shows
 * a notice. One class serves every entry, so each caller must pass the index that matches the row
 * it is attached to. The notice in case 3 reuses this class with index 0 for its action.
 */
package app.pharmacist.reservation;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ui.views.PhCompteBinding;
import td.lanretec.jampharma.ui.pharmacien.PhCompteFragment;
import td.lanretec.jampharma.ui.pharmacien.PhCompteViewModel;
import td.lanretec.jampharma.ui.pharmacien.garde.ModeGardeActivity;
import td.lanretec.jampharma.ui.pharmacien.parametres.PhParametresActivity;
import td.lanretec.jampharma.ui.pharmacien.rapport.RapportMensuelActivity;

public final class CompteClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 8 have their own cases; any other value, negative
     * ones included, opens PhParametresActivity.
     */
    public final int index;
    public final PhCompteFragment fragment;

    public CompteClickListener(PhCompteFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final PhCompteFragment fragment = this.fragment;
        switch (index) {
            // Indices 0 and 4 to 8 only pass a fixed path to the fragment's openUrl and do nothing
            // else here.
            case 0:
                fragment.openUrl("/tarifs");
                return;
            case 1: {
                int flag = ModeGardeActivity.DEFAULT_FLAG;
                Context context = fragment.requireContext();
                fragment.startActivity(new Intent(context, ModeGardeActivity.class));
                return;
            }
            case 2: {
                // The view model is read through the fragment's viewModel holder on each click
                // rather than kept in this listener.
                PhCompteViewModel viewModel = (PhCompteViewModel) fragment.viewModel.getValue();
                F3.y_2.o(androidx.lifecycle.T_2.h(viewModel), null, null, new CompteRequestTask(viewModel, null), 3);
                return;
            }
            case 3:
                // The starter plan gets a message pointing to the pricing page instead of the report
                if (w3.g_2.a(fragment.lastUrl, "starter")) {
                    PhCompteBinding binding = fragment.binding;
                    n2.i notice = n2.i.f(binding.content, 2131952193);
                    // Index 0 is the branch that opens /tarifs, so the notice's action leads to
                    // that path.
                    notice.h(new CompteClickListener(fragment, 0));
                    notice.i();
                } else {
                    int flag = RapportMensuelActivity.defaultValue;
                    Context context = fragment.requireContext();
                    fragment.startActivity(new Intent(context, RapportMensuelActivity.class));
                }
                return;
            case 4:
                fragment.openUrl("/pharmacien/ma-pharmacie");
                return;
            case 5:
                fragment.openUrl("/pharmacien/equipe");
                return;
            case 6:
                fragment.openUrl("/pharmacien/inventaire");
                return;
            case 7:
                fragment.openUrl("/pharmacien/mon-compte");
                return;
            case 8:
                fragment.openUrl("/pharmacien/anomalies");
                return;
            default: {
                int flag = PhParametresActivity.UNSET_FLAG;
                // The activity is started from the fragment with its required context, so the
                // fragment must be attached when the click arrives.
                Context context = fragment.requireContext();
                fragment.startActivity(new Intent(context, PhParametresActivity.class));
                return;
            }
        }
    }
}

/*
 * Handles a click in OrdonnanceDetailFragment, chosen by a fixed action code. Code 0 clears the
 * fragment's loading state at once. Any other code opens a confirmation dialog instead.
 */
package app.ordonnance.coroutine;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {

    public final int action;

    public final OrdonnanceDetailFragment fragment;

    public ConfirmClickListener(OrdonnanceDetailFragment ordonnanceDetailFragment, int action) {
        this.action = action;
        this.fragment = ordonnanceDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        OrdonnanceDetailFragment ordonnanceDetailFragment = this.fragment;
        switch (action) {
            case 0:
                ordonnanceDetailFragment.setLoading(false);
                return;
            default:
                // The dialog is built from the fragment's context and uses string resources only.
                // One button gets a DialogConfirmListener made with action 0 and this fragment,
                // and the other gets no listener.
                Z1.b_2 alertDialogBuilder = new Z1.b_2(ordonnanceDetailFragment.Q());
                alertDialogBuilder.i(2131952067);
                g.b_2 alertParams = (g.b_2) alertDialogBuilder.h;
                alertParams.f = alertParams.a.getText(2131952066);
                alertDialogBuilder.h(2131952064, new DialogConfirmListener(0, ordonnanceDetailFragment));
                alertDialogBuilder.g(2131951664, null);
                alertDialogBuilder.f();
                return;
        }
    }
}

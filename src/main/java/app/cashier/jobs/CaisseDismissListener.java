/*
 * Hides the fragment's soft keyboard when the dialog it is attached to is dismissed, by any means.
 */
package app.cashier.jobs;

import android.content.DialogInterface;

import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseFragment;

public final class CaisseDismissListener implements DialogInterface.OnDismissListener {
    public final PhCaisseFragment fragment;

    public CaisseDismissListener(PhCaisseFragment phCaisseFragment) {
        this.fragment = phCaisseFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.fragment.hideKeyboard();
    }
}

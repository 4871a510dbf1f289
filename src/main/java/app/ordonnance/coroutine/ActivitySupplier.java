/*
 * Lets one parameterless call read a value from a NouvelleOrdonnanceActivity. The action code
 * fixed at construction picks which of three activity methods gives the result.
 */
package app.ordonnance.coroutine;

import td.lanretec.jampharma.ui.patient.ordonnance.NouvelleOrdonnanceActivity;

public final class ActivitySupplier extends w3.h implements v3.a_2 {

    public final int action;

    public final NouvelleOrdonnanceActivity activity;

    public ActivitySupplier(NouvelleOrdonnanceActivity nouvelleOrdonnanceActivity, int action) {
        super(0);
        this.action = action;
        this.activity = nouvelleOrdonnanceActivity;
    }

    @Override
    public final Object a() {
        int action = this.action;
        NouvelleOrdonnanceActivity nouvelleOrdonnanceActivity = this.activity;
        // Codes 0 and 1 each pick their own method, and any other code uses the default branch, so
        // the mapping does not depend on an upper bound.
        switch (action) {
            case 0:
                return nouvelleOrdonnanceActivity.f();
            case 1:
                return nouvelleOrdonnanceActivity.d();
            default:
                return nouvelleOrdonnanceActivity.a();
        }
    }
}

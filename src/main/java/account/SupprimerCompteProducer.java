package account;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import td.lanretec.jampharma.ui.patient.profil.SupprimerCompteActivity;

/**
 * kind chooses the activity member to return: 0 gives the view-model factory, 1 the view-model
 * store, and any other value the creation extras.
 */
public final class SupprimerCompteProducer extends Lambda implements Function0 {
    public final SupprimerCompteActivity activity;
    public final int kind;

    public SupprimerCompteProducer(SupprimerCompteActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}

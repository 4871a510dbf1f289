package symeren;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import td.lanretec.jampharma.ui.patient.detail.PharmacieDetailActivity;

/**
 * kind chooses the activity member to return: 0 gives the view-model factory, 1 the view-model
 * store, and any other value the creation extras.
 */
public final class ViewModelFactoryLambda extends Lambda implements Function0 {
    public final PharmacieDetailActivity activity;
    public final int kind;

    public ViewModelFactoryLambda(PharmacieDetailActivity activity, int kind) {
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

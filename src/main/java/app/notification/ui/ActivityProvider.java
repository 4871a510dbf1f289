/*
 * Zero-argument function that returns one of the activity's ViewModel pieces, chosen by kind: 0
 * gives the default provider factory, 1 the ViewModelStore, and any other value the default
 * creation extras. Each invoke reads the activity again, so nothing is cached here.
 */
package app.notification.ui;

import td.lanretec.jampharma.ui.patient.notification.NotificationsActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityProvider extends Lambda implements Function0 {

    // Seleciona o valor devolvido por a()
    public final int kind;
    // Fornece o contexto para a lógica executada
    public final NotificationsActivity activity;

    public ActivityProvider(NotificationsActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}

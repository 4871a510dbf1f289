package app.notification.ui;

import td.lanretec.jampharma.ui.patient.notification.NotificationsActivity;

import v3.a_2;

import w3.h;

/**
 * Each a() call reads from the activity again; nothing is cached here.
 */
public final class ActivityProvider extends h implements a_2 {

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
    public final Object a() {
        switch (kind) {
            case 0:
                return this.activity.f();
            case 1:
                return this.activity.d();
            // Every kind other than 0 and 1 falls through to here.
            default:
                return this.activity.a();
        }
    }
}

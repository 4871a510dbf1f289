package app.notification.ui;

import F3.y_2;

import android.view.View;

import androidx.lifecycle.T_2;

import td.lanretec.jampharma.ui.patient.notification.NotificationsActivity;
import td.lanretec.jampharma.ui.patient.notification.NotificationsViewModel;

/**
 * Click handler for the notifications screen; kind picks the action.
 */
public final class NotificationClickListener implements View.OnClickListener {

    // Seleciona a ação executada no clique
    public final int kind;
    // Fornece o contexto para a lógica executada
    public final NotificationsActivity activity;

    public NotificationClickListener(NotificationsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // 0 closes the activity.
            case 0:
                activity.finish();
                break;
            // Any other value, not only 1, starts a new NotificationsViewModelJob for the
            // activity's current view model.
            default:
                final NotificationsViewModel viewModel = (NotificationsViewModel) activity.viewModel.getValue();
                y_2.o(T_2.h(viewModel), null, null, new NotificationsViewModelJob(viewModel, null), 3);
                break;
        }
    }
}

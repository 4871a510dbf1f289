/*
 * Click handler whose action is chosen by kind: 0 closes the activity, while any other value
 * starts NotificationsViewModelJob on the activity's NotificationsViewModel.
 */
package app.notification.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import td.lanretec.jampharma.ui.patient.notification.NotificationsActivity;
import td.lanretec.jampharma.ui.patient.notification.NotificationsViewModel;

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
            case 0:
                activity.finish();
                break;
            default:
                // The job runs in viewModelScope, so it is cancelled when the ViewModel is cleared
                // rather than when the activity finishes. EmptyCoroutineContext adds nothing to
                // the scope's context, and DEFAULT schedules the job at once.
                final NotificationsViewModel viewModel = (NotificationsViewModel) activity.viewModel$delegate.getValue();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationsViewModelJob(viewModel, null));
                break;
        }
    }
}

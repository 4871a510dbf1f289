/*
 * Holds the notifications screen state in a StateFlow that starts at DetailLoading.
 * loadNotifications puts the state back to DetailLoading and launches LoadNotificationsCoroutine
 * in viewModelScope. It hands the coroutine this view model so that the outcome can be published
 * through mutableNotificationsState, while observers read notificationsState.
 */
package td.lanretec.jampharma.ui.patient.notification;

import app.data.repository.NotificationRepository;

import app.ui.misc.DetailLoading;

import app.notification.ui.LoadNotificationsCoroutine;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsViewModel extends ViewModel {

    public final NotificationRepository repository;

    public final MutableStateFlow mutableNotificationsState = StateFlowKt.MutableStateFlow(DetailLoading.INSTANCE);

    public final StateFlow notificationsState = FlowKt.asStateFlow(mutableNotificationsState);

    public NotificationsViewModel(NotificationRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final void loadNotifications() {
        // The reset comes before the launch, so observers see the loading state again even when a
        // result was already shown.
        mutableNotificationsState.setValue(DetailLoading.INSTANCE);
        // Each call starts another coroutine and earlier ones are not cancelled here; all of them
        // end when the view model is cleared.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoadNotificationsCoroutine(this, null));
    }
}

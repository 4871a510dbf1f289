package td.lanretec.jampharma.ui.patient.notification;

import app.data.repository.NotificationRepository;

import app.ui.misc.DetailLoading;

import app.notification.ui.LoadNotificationsCoroutine;

import I3.E_2;
import I3.t_2;
import I3.y_2;

import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModel;

import w3.Intrinsics;

/**
 * Holds the notifications screen state, which starts at LOADING. notificationsState is the
 * read-only view over mutableNotificationsState.
 */
public final class NotificationsViewModel extends ViewModel {

    public final NotificationRepository repository;

    public final E_2 mutableNotificationsState = y_2.b(DetailLoading.LOADING);

    public final t_2 notificationsState = new t_2(mutableNotificationsState);

    public NotificationsViewModel(NotificationRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Puts the state back to LOADING before launching, so every call shows LOADING first.
     */
    public final void loadNotifications() {
        mutableNotificationsState.j(null, DetailLoading.LOADING);
        F3.y_2.o(
                T_2.h(this),
                null, null,
                new LoadNotificationsCoroutine(this, null), 3);
    }
}

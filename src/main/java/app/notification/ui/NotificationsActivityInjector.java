package app.notification.ui;

/**
 * Hilt's NotificationsActivity_GeneratedInjector, written by hand: the component that injects a NotificationsActivity implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface NotificationsActivityInjector {
}

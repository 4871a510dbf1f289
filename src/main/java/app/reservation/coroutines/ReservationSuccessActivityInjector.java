package app.reservation.coroutines;

/**
 * Hilt's ReservationSuccessActivity_GeneratedInjector, written by hand: the component that injects a ReservationSuccessActivity implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface ReservationSuccessActivityInjector {
}

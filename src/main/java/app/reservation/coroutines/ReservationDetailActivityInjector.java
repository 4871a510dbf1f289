package app.reservation.coroutines;

/**
 * Hilt's ReservationDetailActivity_GeneratedInjector, written by hand: the component that injects a ReservationDetailActivity implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface ReservationDetailActivityInjector {
}

package app.reservation.coroutines;

/**
 * Hilt's ReservationDetailFragment_GeneratedInjector, written by hand: the component that injects a ReservationDetailFragment implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface GeneratedInjector {
}

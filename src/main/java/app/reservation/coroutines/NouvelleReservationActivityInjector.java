package app.reservation.coroutines;

/**
 * Hilt's NouvelleReservationActivity_GeneratedInjector, written by hand: the component that injects a NouvelleReservationActivity implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface NouvelleReservationActivityInjector {
}

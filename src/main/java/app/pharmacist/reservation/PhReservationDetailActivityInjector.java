package app.pharmacist.reservation;

/**
 * Hilt's PhReservationDetailActivity_GeneratedInjector, written by hand: the component that injects a PhReservationDetailActivity implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface PhReservationDetailActivityInjector {
}

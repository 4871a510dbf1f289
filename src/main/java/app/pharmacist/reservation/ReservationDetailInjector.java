package app.pharmacist.reservation;

/**
 * Hilt's PhReservationDetailFragment_GeneratedInjector, written by hand: the component that injects a PhReservationDetailFragment implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface ReservationDetailInjector {
}

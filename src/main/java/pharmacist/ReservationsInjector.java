package pharmacist;

/**
 * Hilt's PhReservationsFragment_GeneratedInjector, written by hand: the component that injects a PhReservationsFragment implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface ReservationsInjector {
}

package app.patient;

/**
 * Hilt's ReservationsFragment_GeneratedInjector, written by hand: the component that injects a ReservationsFragment implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface ComponentEntryPoint {
}

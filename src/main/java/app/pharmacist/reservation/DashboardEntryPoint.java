package app.pharmacist.reservation;

/**
 * Hilt's PhCompteFragment_GeneratedInjector, written by hand: the component that injects a PhCompteFragment implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface DashboardEntryPoint {
}

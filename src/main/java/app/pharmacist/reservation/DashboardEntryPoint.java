package app.pharmacist.reservation;

/**
 * Hilt's PhDashboardFragment_GeneratedInjector, written by hand: the component that injects a PhDashboardFragment implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface DashboardEntryPoint {
}

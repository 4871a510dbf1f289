package app.pharmacist.reservation;

/**
 * Hilt's PharmacienHomeActivity_GeneratedInjector, written by hand: the component that injects a PharmacienHomeActivity implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface PharmacienHomeActivityInjector {
}

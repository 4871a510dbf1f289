package app.patient;

/**
 * Hilt's PatientHomeActivity_GeneratedInjector, written by hand: the component that injects a PatientHomeActivity implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface PatientHomeActivityInjector {
}

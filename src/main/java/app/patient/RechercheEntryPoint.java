package app.patient;

/**
 * Hilt's RechercheFragment_GeneratedInjector, written by hand: the component that injects a RechercheFragment implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface RechercheEntryPoint {
}

package app.patient;

/**
 * Hilt's CarteFragment_GeneratedInjector, written by hand: the component that injects a CarteFragment implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface CarteFragmentInjector {
}

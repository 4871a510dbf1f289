package app.ordonnance.coroutine;

/**
 * Hilt's NouvelleOrdonnanceActivity_GeneratedInjector, written by hand: the component that injects a NouvelleOrdonnanceActivity implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface NouvelleOrdonnanceActivityInjector {
}

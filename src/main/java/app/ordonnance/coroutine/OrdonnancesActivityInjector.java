package app.ordonnance.coroutine;

/**
 * Hilt's OrdonnancesActivity_GeneratedInjector, written by hand: the component that injects a OrdonnancesActivity implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface OrdonnancesActivityInjector {
}

package app.ordonnance.coroutine;

/**
 * Hilt's OrdonnanceDetailActivity_GeneratedInjector, written by hand: the component that injects a OrdonnanceDetailActivity implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface OrdonnanceDetailActivityInjector {
}

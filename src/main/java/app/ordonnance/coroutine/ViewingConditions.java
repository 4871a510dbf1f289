package app.ordonnance.coroutine;

/**
 * Hilt's OrdonnanceDetailFragment_GeneratedInjector, written by hand: the component that injects a OrdonnanceDetailFragment implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface ViewingConditions {
}

package symeren;

/**
 * Hilt's MedicamentDetailActivity_GeneratedInjector, written by hand: the component that injects a MedicamentDetailActivity implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface MedicamentDetailActivityInjector {
}

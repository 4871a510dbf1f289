package symeren;

/**
 * Hilt's MedicamentDetailFragment_GeneratedInjector, written by hand: the component that injects a MedicamentDetailFragment implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface MedicamentDetailInjector {
}

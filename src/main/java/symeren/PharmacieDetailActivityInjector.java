package symeren;

/**
 * Hilt's PharmacieDetailActivity_GeneratedInjector, written by hand: the component that injects a PharmacieDetailActivity implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface PharmacieDetailActivityInjector {
}

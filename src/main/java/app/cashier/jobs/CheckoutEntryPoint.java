package app.cashier.jobs;

/**
 * Hilt's PhCaisseFragment_GeneratedInjector, written by hand: the component that injects a PhCaisseFragment implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface CheckoutEntryPoint {
}

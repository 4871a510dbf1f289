package app.cashier.jobs;

/**
 * Hilt's EncaissementActivity_GeneratedInjector, written by hand: the component that injects a EncaissementActivity implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface EncaissementActivityInjector {
}

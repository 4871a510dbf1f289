package app.stockscreen;

/**
 * Hilt's ModifierStockActivity_GeneratedInjector, written by hand: the component that injects a ModifierStockActivity implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface ModifierStockActivityInjector {
}

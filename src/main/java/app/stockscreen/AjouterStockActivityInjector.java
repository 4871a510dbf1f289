package app.stockscreen;

/**
 * Hilt's AjouterStockActivity_GeneratedInjector, written by hand: the component that injects a AjouterStockActivity implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface AjouterStockActivityInjector {
}

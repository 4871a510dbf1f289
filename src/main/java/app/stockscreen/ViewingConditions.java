package app.stockscreen;

/**
 * Hilt's ModifierStockFragment_GeneratedInjector, written by hand: the component that injects a ModifierStockFragment implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface ViewingConditions {
}

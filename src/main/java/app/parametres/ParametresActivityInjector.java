package app.parametres;

/**
 * Hilt's ParametresActivity_GeneratedInjector, written by hand: the component that injects a ParametresActivity implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface ParametresActivityInjector {
}

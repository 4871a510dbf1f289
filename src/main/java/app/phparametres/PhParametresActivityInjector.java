package app.phparametres;

/**
 * Hilt's PhParametresActivity_GeneratedInjector, written by hand: the component that injects a PhParametresActivity implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface PhParametresActivityInjector {
}

package app.auth.flow;

/**
 * Hilt's AuthActivity_GeneratedInjector, written by hand: the component that injects a AuthActivity implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface AuthActivityInjector {
}

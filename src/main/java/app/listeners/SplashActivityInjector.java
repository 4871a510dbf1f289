package app.listeners;

/**
 * Hilt's SplashActivity_GeneratedInjector, written by hand: the component that injects a SplashActivity implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface SplashActivityInjector {
}

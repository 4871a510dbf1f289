package app.garde;

/**
 * Hilt's ModeGardeActivity_GeneratedInjector, written by hand: the component that injects a ModeGardeActivity implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface ModeGardeActivityInjector {
}

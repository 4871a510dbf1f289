package app.rapport.ui;

/**
 * Hilt's RapportMensuelActivity_GeneratedInjector, written by hand: the component that injects a RapportMensuelActivity implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface RapportMensuelActivityInjector {
}

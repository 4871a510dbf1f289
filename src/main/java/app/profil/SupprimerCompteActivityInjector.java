package app.profil;

/**
 * Hilt's SupprimerCompteActivity_GeneratedInjector, written by hand: the component that injects a SupprimerCompteActivity implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface SupprimerCompteActivityInjector {
}

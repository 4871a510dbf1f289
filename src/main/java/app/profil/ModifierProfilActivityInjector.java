package app.profil;

/**
 * Hilt's ModifierProfilActivity_GeneratedInjector, written by hand: the component that injects a ModifierProfilActivity implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface ModifierProfilActivityInjector {
}

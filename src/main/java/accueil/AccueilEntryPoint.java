package accueil;

/**
 * Hilt's AccueilFragment_GeneratedInjector, written by hand: the component that injects a AccueilFragment implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface AccueilEntryPoint {
}

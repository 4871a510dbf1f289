package auth;

/**
 * Hilt's RegisterFragment_GeneratedInjector, written by hand: the component that injects a RegisterFragment implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface RegisterFragmentInjector {
}

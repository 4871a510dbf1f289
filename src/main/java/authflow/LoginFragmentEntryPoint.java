package authflow;

/**
 * Hilt's LoginFragment_GeneratedInjector, written by hand: the component that injects a LoginFragment implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface LoginFragmentEntryPoint {
}

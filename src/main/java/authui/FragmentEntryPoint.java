package authui;

/**
 * Hilt's ResetPasswordFragment_GeneratedInjector, written by hand: the component that injects a ResetPasswordFragment implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface FragmentEntryPoint {
}

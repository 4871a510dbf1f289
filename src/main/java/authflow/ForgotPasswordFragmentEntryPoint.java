package authflow;

/**
 * Hilt's ForgotPasswordFragment_GeneratedInjector, written by hand: the component that injects a ForgotPasswordFragment implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface ForgotPasswordFragmentEntryPoint {
}

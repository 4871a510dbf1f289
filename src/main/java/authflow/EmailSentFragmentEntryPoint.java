package authflow;

/**
 * Hilt's EmailSentFragment_GeneratedInjector, written by hand: the component that injects a EmailSentFragment implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface EmailSentFragmentEntryPoint {
}

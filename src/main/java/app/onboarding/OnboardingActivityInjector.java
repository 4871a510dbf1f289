package app.onboarding;

/**
 * Hilt's OnboardingActivity_GeneratedInjector, written by hand: the component that injects a OnboardingActivity implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface OnboardingActivityInjector {
}

package slides

/** One onboarding slide: its illustration, title and text. */
data class OnboardingPage(
    val imageRes: Int,
    val titleRes: Int,
    val textRes: Int,
)

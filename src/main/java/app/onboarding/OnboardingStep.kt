package app.onboarding

/** One onboarding page as shown: its texts, picture (a drawable) and the two colours (colour resources) of its background. */
data class OnboardingStep(
    val title: String,
    val subtitle: String,
    val imageRes: Int,
    val colorResStart: Int,
    val colorResEnd: Int,
)

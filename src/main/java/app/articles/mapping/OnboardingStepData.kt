package app.articles.mapping

/** One onboarding page as the onboarding data gives it. */
data class OnboardingStepData(
    val title: String,
    val subtitle: String,
    val imageRes: Int,
    val colorResStart: Int,
    val colorResEnd: Int,
)

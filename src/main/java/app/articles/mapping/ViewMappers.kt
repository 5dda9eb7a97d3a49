/*
 * Copies each field of an OnboardingStepData, one to one, into a new OnboardingStep for display.
 */
package app.articles.mapping

import app.onboarding.OnboardingStep

fun OnboardingStepData.toView() =
    OnboardingStep(
        title = title,
        subtitle = subtitle,
        imageRes = imageRes,
        colorResStart = colorResStart,
        colorResEnd = colorResEnd,
    )

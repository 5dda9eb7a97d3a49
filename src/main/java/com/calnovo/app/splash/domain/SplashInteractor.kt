package com.calnovo.app.splash.domain

import appinformation.AppInformationRepository
import com.calnovo.app.consent.domain.interactor.AppConsentInteractor
import com.calnovo.core.domain.exception.CalnovoErrorType
import consentnavigation.ConsentNavigator
import home.HomeNavigator
import onboarding.OnboardingNavigator
import servicerepository.VersionService
import user.UserManagerRepository
import javax.inject.Inject

/**
 * What the splash screen does before the app opens: the version check, the analytics identity,
 * and the choice of the first screen.
 */
class SplashInteractor @Inject constructor(
    private val versionService: VersionService,
    private val userManagerRepository: UserManagerRepository,
    private val splashAnalytics: SplashAnalyticsTracker,
    private val remoteIdInteractor: RemoteIdInteractor,
    private val appInformationRepository: AppInformationRepository,
    private val consentCheckInteractor: AppConsentInteractor,
) {

    /**
     * Throws [CalnovoErrorType.AndroidVersionException] when the server no longer accepts this
     * version; a failing request throws its own error.
     */
    suspend fun checkInitialData() {
        if (!versionService.isVersionValid(appInformationRepository.getVersionName())) {
            throw CalnovoErrorType.AndroidVersionException()
        }
        userManagerRepository.getRemoteIdentifier().takeIf { it.isNotEmpty() }?.let {
            splashAnalytics.setRemoteId(remoteIdInteractor.format(it))
        }
        splashAnalytics.trackProperties()
    }

    /**
     * Consent comes first when it is due, and leads on to onboarding or home; then onboarding,
     * once, unless a push notification opened the app; else home. The splash closes behind the
     * screen it opens.
     */
    fun continueWithNavigation(
        consentNavigator: ConsentNavigator,
        onboardingNavigator: OnboardingNavigator,
        homeNavigator: HomeNavigator,
        isFromPushNotification: Boolean,
    ) {
        when {
            consentCheckInteractor.shouldShowAppConsent() -> {
                consentCheckInteractor.updateShownAppConsentVersion()
                consentNavigator.navigateToConsent(showOnboarding = takeOnboarding(isFromPushNotification))
            }
            takeOnboarding(isFromPushNotification) -> onboardingNavigator.navigateToOnboarding()
            else -> homeNavigator.navigateToHome(isFromPushNotification)
        }
        homeNavigator.goBack()
    }

    /** Whether onboarding shows now: it shows once, so this marks it seen. */
    private fun takeOnboarding(isFromPushNotification: Boolean) =
        (!isFromPushNotification && !userManagerRepository.hasSeenOnboarding()).also { due ->
            if (due) {
                splashAnalytics.trackAppFirstStart()
                userManagerRepository.setHasSeenOnboarding(true)
            }
        }
}

package com.calnovo.app.splash.domain

import app.data.dao.NewsstandsRepository
import appinformation.AppInformationRepository
import com.calnovo.app.consent.domain.interactor.AppConsentInteractor
import com.calnovo.core.domain.exception.CalnovoErrorType
import consentnavigation.ConsentNavigator
import device.DeviceInfoProvider
import home.HomeNavigator
import onboarding.OnboardingNavigator
import servicerepository.VersionService
import user.UserManagerRepository
import javax.inject.Inject

/**
 * What the splash screen does before the app opens: the version check, the analytics identity and
 * global parameters, and the choice of the first screen.
 */
class SplashInteractor @Inject constructor(
    private val versionService: VersionService,
    private val newsstandsRepository: NewsstandsRepository,
    private val userManagerRepository: UserManagerRepository,
    private val splashAnalytics: SplashAnalyticsTracker,
    private val remoteIdInteractor: RemoteIdInteractor,
    private val appInformationRepository: AppInformationRepository,
    private val projectId: Int,
    private val consentCheckInteractor: AppConsentInteractor,
    private val applicationId: Int,
    private val deviceInfoProvider: DeviceInfoProvider,
) {

    /**
     * Throws [CalnovoErrorType.AndroidVersionException] when the server no longer accepts this
     * version; a failing request throws its own error.
     */
    suspend fun checkInitialData() {
        if (!versionService.isVersionValid(appInformationRepository.getVersionName())) {
            throw CalnovoErrorType.AndroidVersionException()
        }
        val remoteId = userManagerRepository.getRemoteIdentifier().takeIf { it.isNotEmpty() }?.let {
            remoteIdInteractor.format(it).also(splashAnalytics::setRemoteId)
        }
        splashAnalytics.setGlobalParameters(
            projectId = projectId,
            applicationId = applicationId,
            newsstandId = newsstandsRepository.getNewsstandId(),
            remoteIdentifier = remoteId.orEmpty(),
            deviceInfoProvider = deviceInfoProvider,
        )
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

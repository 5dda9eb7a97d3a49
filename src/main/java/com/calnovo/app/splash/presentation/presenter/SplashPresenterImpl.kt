/*
 * Drives the splash flow. It loads initial data through the interactor, then either lets a
 * Branch.io session resolve a deep link or continues to the interactor's common navigation. A
 * failure shows the invalid-version dialog for AndroidVersionException and the retry dialog for
 * anything else. The retry and cancel buttons lead back to getInitialData and clickOnCancel.
 */
package com.calnovo.app.splash.presentation.presenter

import onboarding.OnboardingNavigator
import com.calnovo.app.base.navigator.ExternalLinksNavigator
import com.calnovo.app.splash.domain.SplashInteractor
import com.calnovo.app.splash.presentation.activity.SplashView
import com.calnovo.core.domain.exception.CalnovoErrorType.AndroidVersionException
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.presenter.BasePresenter
import home.HomeNavigator
import javax.inject.Inject
import consentnavigation.ConsentNavigator
import deeplink.DeeplinkNavigator

class SplashPresenterImpl @Inject constructor(
    private val view: SplashView,
    private val splashInteractor: SplashInteractor,
    private val deeplinkNavigator: DeeplinkNavigator,
    private val onboardingNavigator: OnboardingNavigator,
    private val homeNavigator: HomeNavigator,
    private val externalLinksNavigator: ExternalLinksNavigator,
    private val consentNavigator: ConsentNavigator,
    private val coroutineDispatchers: CoroutineDispatchers
) : BasePresenter(), SplashPresenter {

    /**
     * Wired to the retry dialog's cancel button; it leaves through the home navigator's goBack.
     */
    override fun clickOnCancel() {
        homeNavigator.goBack()
    }

    override fun getInitialData() {
        runTask(
            task = splashInteractor::checkInitialData,
            onSuccess = {
                // Let the Branch.io session resolve a deep link when available, otherwise navigate as usual
                view.branchIoSession.ifPresentOrElse(
                    { it.initSession(this::openDeepLink, this::continueWithCommonNavigation) },
                    this::continueWithCommonNavigation
                )
            },
            onError = {
                when (it) {
                    is AndroidVersionException -> view.showInvalidVersionDialog()
                    else -> showRetryDialog()
                }
            },
            dispatchers = coroutineDispatchers
        )
    }

    override fun navigateToPlayStore() {
        externalLinksNavigator.navigateToPlayStore()
    }

    /**
     * Used as the Branch.io deep-link callback both here and in SplashActivity.onStart.
     */
    override fun openDeepLink(deepLinkUrl: String) {
        deeplinkNavigator.openDeeplink(deepLinkUrl)
        deeplinkNavigator.goBack()
    }

    /**
     * Reads the push-origin flag from the view at the moment of the call, so if onNewIntent
     * replaced the intent before this runs, the newer intent is the one checked.
     */
    internal fun continueWithCommonNavigation() {
        splashInteractor.continueWithNavigation(
            consentNavigator,
            onboardingNavigator,
            homeNavigator,
            view.isOpenedFromPushNotification()
        )
    }

    private fun showRetryDialog() {
        view.showRetryDialog()
    }
}

/*
 * Lists the actions the splash screen's view asks its presenter for.
 */
package com.calnovo.app.splash.presentation.presenter

interface SplashPresenter {
    fun getInitialData()
    fun clickOnCancel()
    fun navigateToPlayStore()
    fun openDeepLink(deepLinkUrl: String)
}

/*
 * Resolves a deep-link URI, which may be null, through the deep-link interactor into a reader,
 * product or home target. It asks the home navigator to open that target, then calls goBack so the
 * deep-link screen is left behind.
 */
package com.calnovo.app.deeplink.presentation

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.calnovo.app.issue.entitlements.validation.subscription.AccessSubscriptionValidationInteractor
import com.calnovo.app.issue.main.navigator.IssueListNavigator
import com.calnovo.app.profile.main.navigator.ProfileNavigator
import com.calnovo.auth.domain.AuthNavigator
import deeplink.DeepLinkInteractor
import deeplink.DeeplinkNavigator
import home.HomeNavigator
import javax.inject.Inject

/**
 * Opens what a deep link asks for behind the home screen, then closes the deep-link screen.
 */
class DeepLinkViewModel @Inject constructor(
    private val homeNavigator: HomeNavigator,
    authNavigator: AuthNavigator,
    accessSubscriptionValidationInteractor: AccessSubscriptionValidationInteractor,
    profileNavigator: ProfileNavigator,
    deeplinkNavigator: DeeplinkNavigator,
    issueListNavigator: IssueListNavigator,
    private val deepLinkInteractor: DeepLinkInteractor,
) : ViewModel() {

    fun openDeepLink(uri: Uri?) {
        // Parsing, including what a null URI becomes, is left entirely to getDeepLink. This method
        // only dispatches on the result.
        when (val deepLink = deepLinkInteractor.getDeepLink(uri)) {
            is DeepLinkInteractor.DeepLink.Reader -> homeNavigator.navigateToIssue(deepLink.publicationId, deepLink.issueId)
            is DeepLinkInteractor.DeepLink.Product -> homeNavigator.navigateToHomeAndOpenProductPage(deepLink.productId)
            DeepLinkInteractor.DeepLink.Home -> homeNavigator.navigateToHome()
        }
        // Runs after whichever target was requested, so the target opens first.
        homeNavigator.goBack()
    }
}

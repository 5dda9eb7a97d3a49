/*
 * Serves the first consent page: it supplies the two policy URLs, opens one through the external
 * links navigator, and accepts or rejects every section the interactor lists.
 */
package com.calnovo.app.consent.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.calnovo.app.base.navigator.ExternalLinksNavigator
import com.calnovo.app.consent.domain.interactor.ConsentInteractor
import javax.inject.Inject

/**
 * The consent screen's first page: the policy links and the choice to accept or reject all.
 */
class ConsentMainViewModel @Inject constructor(
    private val consentInteractor: ConsentInteractor,
    private val externalLinksNavigator: ExternalLinksNavigator,
) : ViewModel() {

    /**
     * Both URLs are read once when the view model is built, so later changes are not seen.
     */
    val cookiePolicyUrl = consentInteractor.getCookiePolicyUrl()
    val privacyPolicyUrl = consentInteractor.getPrivacyPolicyUrl()

    fun openPolicy(url: String) = externalLinksNavigator.navigateToUrl(url)

    fun acceptAll() = consentInteractor.acceptAll(consentInteractor.getConsentSections())

    fun rejectAll() = consentInteractor.rejectAll(consentInteractor.getConsentSections())
}

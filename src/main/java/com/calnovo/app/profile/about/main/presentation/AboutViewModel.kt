/*
 * Backs the About screen. Titles and the version string are read once, at construction. The show
 * functions decide row visibility from whether an address string is non-blank. Each click handler
 * logs the item through open before it navigates to a web page. The version click builds a
 * one-line device summary and shows it through snackbarState.
 */
package com.calnovo.app.profile.about.main.presentation

import aboutanalytics.AboutAnalytics
import android.content.Context
import androidx.compose.material.SnackbarHostState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnovo.app.R
import com.calnovo.app.base.navigator.WebViewNavigator
import com.calnovo.app.profile.main.navigator.ProfileNavigator
import configuration.ConfigurationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import profile.ProfileInteractor
import resources.ResourcesRepository
import javax.inject.Inject

/**
 * The About rows: legal pages shown only where the app has an address for them, and the version.
 */
@HiltViewModel
class AboutViewModel @Inject constructor(
    private val context: Context,
    private val configuration: ConfigurationRepository,
    private val resources: ResourcesRepository,
    private val profileInteractor: ProfileInteractor,
    private val profileNavigator: ProfileNavigator,
    private val webViewNavigator: WebViewNavigator,
    private val analytics: AboutAnalytics,
) : ViewModel() {

    /**
     * The view model holds the snackbar state so the screen's SnackbarHost can observe it across
     * recompositions.
     */
    val snackbarState = SnackbarHostState()

    val ccpaTitle = resources.getString(R.string.profile_about_ccpa)
    val doNotSellMyDataTitle = resources.getString(R.string.profile_about_do_not_sell_my_data)
    val versionTitle = resources.getString(R.string.profile_about_version)
    /**
     * Read once at construction; onVersionClick reads the metadata again for its summary.
     */
    val versionSubtitle = profileInteractor.getDeviceMetadata().appVersion

    fun showTermsOfService() = hasAddress(R.string.terms_and_conditions_url)
    /**
     * Either address is enough. For example, a blank configured URL with a non-blank
     * custom_privacy_policy_url still shows the row, and the click then takes the resource path.
     */
    fun showPrivacyPolicy() = !configuration.getPrivacyPolicyUrl().isNullOrBlank() || hasAddress(R.string.custom_privacy_policy_url)
    fun showCCPA() = hasAddress(R.string.ccpa_url)
    fun showDoNotSellMyData() = hasAddress(R.string.do_not_sell_my_data_url)

    /**
     * The terms page is passed as resource ids, while the other pages pass resolved strings.
     */
    fun onTermsOfServiceClick() = open("TermsOfService") {
        webViewNavigator.navigateToTermsOfService(R.string.profile_about_terms_of_service, R.string.terms_and_conditions_url)
    }

    fun onPrivacyPolicyClick() = open("PrivacyPolicy") {
        val url = configuration.getPrivacyPolicyUrl()
        // The configured URL wins. A null, empty or whitespace-only value falls back to the
        // bundled address, which is handed over as a resource id.
        if (url.isNullOrBlank()) {
            webViewNavigator.navigateToPrivacyPolicy(R.string.profile_about_privacy_policy, R.string.custom_privacy_policy_url)
        } else {
            webViewNavigator.navigateToWebView(resources.getString(R.string.profile_about_privacy_policy), url)
        }
    }

    fun onThirdPartyClick() = open("ThirdPartyLibraries") {
        webViewNavigator.navigateToWebView(
            resources.getString(R.string.profile_about_third_party_libraries),
            resources.getString(R.string.third_party_libraries_url),
        )
    }

    /**
     * Reuses the title read at construction instead of reading it again.
     */
    fun onCCPAClick() = open("CCPA") { webViewNavigator.navigateToWebView(ccpaTitle, resources.getString(R.string.ccpa_url)) }

    fun onDoNotSellMyDataClick() = open("DoNotSellMyData") {
        webViewNavigator.navigateToWebView(doNotSellMyDataTitle, resources.getString(R.string.do_not_sell_my_data_url))
    }

    /** Shows the app's version with the device details support asks for. */
    fun onVersionClick() {
        val metadata = profileInteractor.getDeviceMetadata()
        viewModelScope.launch {
            // showSnackbar suspends until the snackbar goes away, hence the launch in
            // viewModelScope. The text joins the package name, app version, OS version and device
            // model, separated by middle dots.
            snackbarState.showSnackbar("${context.packageName} ${metadata.appVersion} · Android ${metadata.osVersion} · ${metadata.deviceModel}")
        }
    }

    /**
     * An empty or whitespace-only resource string counts as having no page, which hides its row.
     */
    private fun hasAddress(id: Int) = resources.getString(id).isNotBlank()

    /**
     * Tracking runs before navigation, so the click is logged even if navigate throws.
     */
    private fun open(item: String, navigate: () -> Unit) {
        analytics.trackItemClick(item)
        navigate()
    }
}

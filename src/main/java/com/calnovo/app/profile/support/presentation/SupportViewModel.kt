/*
 * Backs the support screen: it records a screen analytics event when created and turns row taps
 * into navigation. The Contact us and FAQ taps first load device metadata through runTask with the
 * injected dispatchers, then choose a destination inside onSuccess. Contact us picks Zendesk, an
 * in-app web page or an email depending on a boolean resource, connectivity and whether a contact
 * URL exists. When Zendesk is chosen but the device is offline, a network error snackbar is posted
 * to snackbarState, which SupportScreen hands to its Scaffold.
 */
package com.calnovo.app.profile.support.presentation

import profileanalytics.ProfileAnalytics
import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.compose.material.SnackbarHostState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnovo.R
import com.calnovo.app.base.navigator.ExternalLinksNavigator
import com.calnovo.app.base.navigator.WebViewNavigator
import com.calnovo.app.base.presentation.extension.runTask
import com.calnovo.app.profile.main.navigator.ProfileNavigator
import com.calnovo.app.profile.zendesk.navigator.ZendeskNavigator
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import configuration.ConfigurationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import profile.ProfileInteractor
import javax.inject.Inject
import kotlinx.coroutines.launch
import resources.ResourcesRepository
import common.R as CommonR
import profile.R as ProfileR

@HiltViewModel
class SupportViewModel @Inject constructor(
    private val application: Application,
    private val configuration: ConfigurationRepository,
    private val resources: ResourcesRepository,
    private val profileAnalytics: ProfileAnalytics,
    private val profileInteractor: ProfileInteractor,
    private val profileNavigator: ProfileNavigator,
    private val webViewNavigator: WebViewNavigator,
    private val externalLinksNavigator: ExternalLinksNavigator,
    private val zendeskNavigator: ZendeskNavigator,
    private val deviceMetadataMapper: DeviceMetadataMapper,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {

    /**
     * This state is shared with the screen's Scaffold, so any showSnackbar call here is rendered
     * by that screen.
     */
    val snackbarState = SnackbarHostState()

    init {
        // It runs once per view model instance, so a retained view model does not track the screen
        // again when the fragment's view is recreated.
        profileAnalytics.trackSupportScreen()
    }

    fun hasExternalUrl() = configuration.hasExternalUrl()

    fun onContactUsClick() {
        profileAnalytics.trackContactUsClick()
        // Device metadata is fetched before any decision because every branch below passes it on,
        // as raw metadata, as query parameters or as email content.
        runTask(
            { profileInteractor.getDeviceMetadata() },
            onSuccess = { deviceMetadata ->
                if (resources.getBoolean(R.bool.zendesk_show_contact_us)) {
                    // Connectivity is checked only on the Zendesk path; the web view and email
                    // paths below proceed without it.
                    if (profileInteractor.isConnectedToInternet()) {
                        zendeskNavigator.navigateToContactUs(
                            R.string.zendesk_url,
                            R.string.application_name,
                            R.string.zendesk_application_id,
                            R.string.zendesk_oauth_client_id,
                            deviceMetadata
                        )
                    } else {
                        showNetworkError()
                    }
                } else {
                    // Without a contact URL the fallback is an email whose content is built from
                    // the same device metadata.
                    if (profileInteractor.hasContactUsUrl()) {
                        webViewNavigator.navigateToContactUsUrl(
                            ProfileR.string.contact_us_item,
                            R.string.contact_us_url,
                            deviceMetadataMapper.mapDeviceMetadataToQueryParams(deviceMetadata)
                        )
                    } else {
                        externalLinksNavigator.navigateToContactUsEmail(
                            deviceMetadataMapper.mapDeviceMetadataToEmailContent(deviceMetadata)
                        )
                    }
                }
            },
            dispatchers = coroutineDispatchers
        )
    }

    fun onExternalUrlClick() {
        // Unlike Contact us, this tap sends no analytics event and needs no device metadata.
        webViewNavigator.navigateToExternalUrl(R.string.external_url_title, R.string.external_url)
    }

    fun onFaqClick() {
        // The FAQ path always goes to Zendesk when online and passes resource ids rather than
        // resolved values, including the same zendesk_show_contact_us flag that Contact us reads.
        runTask(
            { profileInteractor.getDeviceMetadata() },
            onSuccess = { deviceMetadata ->
                if (profileInteractor.isConnectedToInternet()) {
                    zendeskNavigator.navigateToHelp(
                        R.string.zendesk_label,
                        R.string.zendesk_url,
                        R.string.application_name,
                        R.string.zendesk_application_id,
                        R.string.zendesk_oauth_client_id,
                        R.array.zendesk_category_list,
                        R.bool.zendesk_show_contact_us,
                        deviceMetadata
                    )
                } else {
                    showNetworkError()
                }
            },
            dispatchers = coroutineDispatchers
        )
    }

    fun onHowToNavigateClick() {
        // This is the only handler that navigates directly, with no metadata fetch or connectivity
        // check.
        profileNavigator.navigateToHowToNavigate()
    }

    @VisibleForTesting
    fun showNetworkError() {
        // showSnackbar suspends until the snackbar is dismissed, so it is launched in
        // viewModelScope, which also cancels it when the view model is cleared.
        viewModelScope.launch { snackbarState.showSnackbar(application.getString(CommonR.string.network_error)) }
    }
}

/*
 * Backs the preferences menu: on creation it tracks the screen view and exposes the interactor's
 * state along with two flags read from configuration and consent. Each click is turned into an
 * analytics event followed by a navigation call. Notification clicks branch on login, and the
 * consent click goes through a separate consent navigator.
 */
package com.calnovo.app.profile.preferences.main.presentation

import com.calnovo.app.base.domain.interactor.state.ViewState
import com.calnovo.app.base.presentation.viewmodel.FlowStateViewModel
import com.calnovo.app.consent.domain.interactor.AppConsentInteractor
import com.calnovo.app.profile.main.navigator.ProfileNavigator
import com.calnovo.app.profile.preferences.main.domain.interactor.PreferencesInteractor
import com.calnovo.app.profile.preferences.notification.domain.NotificationPreferencesInteractor
import javax.inject.Inject
import tracking.PreferencesAnalytics
import consentanalytics.ConsentAnalytics
import consentnavigation.ConsentNavigator
import configuration.ConfigurationRepository

class PreferencesViewModel @Inject constructor(
    configuration: ConfigurationRepository,
    consentCheckInteractor: AppConsentInteractor,
    private val preferencesAnalytics: PreferencesAnalytics,
    private val profileNavigator: ProfileNavigator,
    private val consentNavigator: ConsentNavigator,
    private val consentAnalytics: ConsentAnalytics,
    private val notificationsPreferencesInteractor: NotificationPreferencesInteractor,
    preferencesInteractor: PreferencesInteractor,
) : FlowStateViewModel() {

    init {
        // This runs once per view model instance, so the screen view is tracked when the view
        // model is created and not on each state emission.
        preferencesAnalytics.trackPreferencesScreen()
    }

    /**
     * The interactor is invoked once at construction, and stateIn starts from a default ViewState
     * until the first emission arrives.
     */
    val state = preferencesInteractor()
        .stateIn(ViewState())

    val showDarkMode = configuration.isDarkModeEnabled()

    val showAppConsent = consentCheckInteractor.hasAppConsent()

    fun onLibraryClick() {
        preferencesAnalytics.trackLibraryClick()
        profileNavigator.navigateToLibraryPreferences()
    }

    fun onDisplayClick() {
        preferencesAnalytics.trackDisplayClick()
        profileNavigator.navigateToDisplayPreferences()
    }

    fun onDownloadOptionsClick() {
        preferencesAnalytics.trackDownloadOptionsClick()
        profileNavigator.navigateToDownloadOptionsPreferences()
    }

    /**
     * For logged-in users, both flags are stored on the notification interactor before tracking
     * and navigating. Logged-out users are sent to the welcome screen with no analytics event.
     */
    fun onNotificationsClick(isLoggedIn: Boolean, emailEnabled: Boolean, pushEnabled: Boolean) {
        if (isLoggedIn) {
            notificationsPreferencesInteractor.setProjectHasEmailNotifications(emailEnabled)
            notificationsPreferencesInteractor.setProjectHasPushNotifications(pushEnabled)
            preferencesAnalytics.trackNotificationsClick()
            profileNavigator.navigateToNotificationsPreferences()
        } else {
            profileNavigator.navigateToWelcome()
        }
    }

    fun onReaderClick() {
        preferencesAnalytics.trackReaderClick()
        profileNavigator.navigateToReaderPreferences()
    }

    /**
     * Fires one event on each of the two analytics services, then leaves through the consent
     * navigator instead of the profile navigator.
     */
    fun onAppConsentClick() {
        preferencesAnalytics.trackPrivacyConsentScreen()
        consentAnalytics.trackConsentOpenPreferences()
        consentNavigator.navigateToConsentFromProfile()
    }
}

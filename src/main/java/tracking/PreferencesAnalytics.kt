/*
 * Maps preference-screen events onto the analytics service in three shapes. Screen views use the
 * same string as both screen name and class name. Clicks are tracked with no parameters. A setting
 * change becomes an event whose single Value parameter is the new setting as text. Each public
 * method only chooses the constant and, for changes, the value, and the two private helpers make
 * the call. Enum settings are recorded by their constant name and booleans as "true" or "false".
 */
package tracking

import analytics.Analytics
import com.calnovo.app.profile.preferences.display.domain.DisplayThemeOptions
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import javax.inject.Inject

/**
 * Records the preference screens, the clicks on their rows and each setting the user changes.
 */
class PreferencesAnalytics @Inject constructor(
    private val analytics: Analytics,
) {
    /**
     * Each screen view passes its name twice through screen, so the screen name and the class name
     * always match.
     */
    fun trackPreferencesScreen() = screen(ScreenPreferences)
    fun trackDisplayPreferencesScreen() = screen(ScreenDisplayPreferences)
    fun trackReaderPreferencesScreen() = screen(ScreenReaderPreferences)
    fun trackPrivacyConsentScreen() = screen(ScreenPrivacyConsent)

    /**
     * Clicks carry no parameters, so only the event name tells which row was tapped.
     */
    fun trackLibraryClick() = analytics.track(ClickLibraryPreferences)
    fun trackDownloadOptionsClick() = analytics.track(ClickDownloadPreferences)
    fun trackReaderClick() = analytics.track(ClickReaderPreferences)
    fun trackDisplayClick() = analytics.track(ClickDisplayPreferences)
    fun trackNotificationsClick() = analytics.track(ClickNotificationsPreferences)

    /**
     * Enum options are recorded by name, so renaming an enum constant changes the value that gets
     * recorded.
     */
    fun trackDisplayThemeChange(option: DisplayThemeOptions) = change(ActionDisplayTheme, option.name)
    fun trackThumbnailNavigationChange(enabled: Boolean) = change(ActionThumbnailNavigation, enabled)
    /**
     * Marketing maps to the email promotions event and delivery to the email new-issues event,
     * while promotions, content discovery and new issues go to push events; the method names don't
     * say which channel they record.
     */
    fun trackMarketingNotificationsChange(enabled: Boolean) = change(ActionEmailPromotions, enabled)
    fun trackDeliveryNotificationsChange(enabled: Boolean) = change(ActionEmailNewIssues, enabled)
    fun trackPromotionsNotificationsChange(enabled: Boolean) = change(ActionPushPromotions, enabled)
    fun trackContentDiscoveryNotificationsChange(enabled: Boolean) = change(ActionPushContentDiscovery, enabled)
    fun trackNewIssueNotificationsChange(enabled: Boolean) = change(ActionPushNewIssues, enabled)
    /**
     * The sort is recorded as the caller passes it, with no mapping.
     */
    fun trackLibrarySortChange(sort: String) = change(ActionLibrarySort, sort)
    fun trackAutomaticDownloadChange(enabled: Boolean) = change(ActionAutomaticDownload, enabled)
    fun trackDownloadUsingCellularChange(enabled: Boolean) = change(ActionDownloadUsingCellular, enabled)
    fun trackAutoDeleteChange(mode: AutoDeleteMode) = change(ActionAutoDelete, mode.name)

    private fun screen(name: String) = analytics.trackScreenView(name, name)

    /**
     * toString turns any value into the Value parameter: true becomes "true", and a String or an
     * enum name stays as it is.
     */
    private fun change(action: String, value: Any) = analytics.logEvent(action, mapOf(ParamValue to value.toString()))

    companion object {
        const val ScreenPreferences = "Preferences"
        const val ScreenDisplayPreferences = "DisplayPreferences"
        const val ScreenReaderPreferences = "ReaderPreferences"
        const val ScreenPrivacyConsent = "PrivacyConsent"
        const val ClickLibraryPreferences = "ClickLibraryPreferences"
        const val ClickDownloadPreferences = "ClickDownloadPreferences"
        const val ClickReaderPreferences = "ClickReaderPreferences"
        const val ClickDisplayPreferences = "ClickDisplayPreferences"
        const val ClickNotificationsPreferences = "ClickNotificationsPreferences"
        const val ActionDisplayTheme = "ActionDisplayThemeChange"
        const val ActionThumbnailNavigation = "ActionThumbnailNavigationChange"
        const val ActionEmailPromotions = "ActionEmailPromotionsChange"
        const val ActionEmailNewIssues = "ActionEmailNewIssuesChange"
        const val ActionPushPromotions = "ActionPushPromotionsChange"
        const val ActionPushContentDiscovery = "ActionPushContentDiscoveryChange"
        const val ActionPushNewIssues = "ActionPushNewIssuesChange"
        const val ActionDownloadUsingCellular = "ActionDownloadUsingCellularChange"
        const val ActionAutoDelete = "ActionAutoDeleteChange"
        const val ActionLibrarySort = "ActionLibrarySortChange"
        const val ActionAutomaticDownload = "ActionAutomaticDownloadChange"
        const val ParamValue = "Value"
    }
}

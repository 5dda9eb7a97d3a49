/*
 * Sends one analytics event for each More or support menu entry the user taps, and a screen view
 * when support opens. The event names are the constants below, and the support view passes the
 * same name as both trackScreenView arguments.
 */
package profileanalytics

import analytics.Analytics
import javax.inject.Inject

/**
 * Records the More and support menus: which entry the user opens.
 */
class ProfileAnalytics @Inject constructor(
    private val analytics: Analytics,
) {
    fun trackAboutClick() = analytics.track(ClickAbout)
    fun trackPreferencesClick() = analytics.track(ClickPreferences)
    fun trackSupportClick() = analytics.track(ClickSupport)
    fun trackContactUsClick() = analytics.track(ClickContactUs)
    fun trackSupportScreen() = analytics.trackScreenView(ScreenSupport, ScreenSupport)

    companion object {
        const val ClickAbout = "ClickAbout"
        const val ClickPreferences = "ClickPreferences"
        const val ClickSupport = "ClickSupport"
        const val ClickContactUs = "ClickContactUs"
        const val ScreenSupport = "Support"
    }
}

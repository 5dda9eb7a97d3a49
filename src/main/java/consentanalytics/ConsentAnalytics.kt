package consentanalytics

import analytics.Analytics
import javax.inject.Inject

class ConsentAnalytics @Inject constructor(
    private val analytics: Analytics,
) {
    /** The consent preferences were opened from the app's settings. */
    fun trackConsentOpenPreferences() = analytics.track(ActionConsentOpenPreferences)

    companion object {
        const val ActionConsentOpenPreferences = "ActionConsentOpenPreferences"
    }
}

/*
 * Sends a fixed event name to Analytics.track for each of two click actions, cover art and merch,
 * using the companion constants as those names.
 */
package app.analytics.clicks

import analytics.Analytics
import javax.inject.Inject

class ClickTracker @Inject constructor(
    private val analyticsRepository: Analytics,
) {
    fun trackClickCoverArt() {
        analyticsRepository.track(ClickCoverArt)
    }

    fun trackClickMerch() {
        analyticsRepository.track(ClickMerch)
    }

    companion object {
        const val ClickCoverArt: String = "ClickCoverArt"
        const val ClickMerch: String = "ClickMerch"
    }
}

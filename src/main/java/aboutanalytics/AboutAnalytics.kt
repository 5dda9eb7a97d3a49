package aboutanalytics

import analytics.Analytics
import javax.inject.Inject

class AboutAnalytics @Inject constructor(
    private val analytics: Analytics,
) {
    /** A row of the About screen was opened; [item] names it. */
    fun trackItemClick(item: String) = analytics.logEvent(ClickAboutItem, mapOf(ParamItem to item))

    companion object {
        const val ClickAboutItem = "ClickAboutItem"
        const val ParamItem = "Item"
    }
}

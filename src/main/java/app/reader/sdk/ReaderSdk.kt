/*
 * Declares setup for the Calnovo reader: analytics trackers, a thank-you callback given the
 * issue's view identifier, initialization and a configuration builder.
 */
package app.reader.sdk

import app.tracking.AnalyticsTracker
import com.calnovo.sdk.CalnovoConfiguration
import com.calnovo.sdk.CalnovoProPreferences

interface ReaderSdk {
    fun addAnalyticTracker(tracker: AnalyticsTracker)

    fun setThankYouCallbackAction(action: (CalnovoProPreferences.IssueViewIdentifier) -> Unit)

    fun initializeReader()

    val readerConfiguration: CalnovoConfiguration.Builder
}

package analytics

import app.tracking.AnalyticsTracker
import com.calnovo.analytics.data.configuration.AnalyticsConfiguration
import com.calnovo.app.library.presentation.model.LibrarySortOption
import com.calnovo.app.library.presentation.model.LibraryTabId
import device.DeviceInfoProvider
import events.PurchaseEvent

/**
 * The app's analytics. Events, clicks and actions are one kind of record under several call forms;
 * screens and purchases are the other two. Whatever the form, the record reaches every tracker set
 * on the companion, with the global parameters of that moment.
 */
interface Analytics {

    /**
     * Every event tracked after it is set is attributed to this id.
     */
    var userId: String

    fun registerProperties()

    fun track(event: String)

    fun logEvent(event: String, params: Map<String, String?> = emptyMap())

    fun trackEvent(event: String, params: Map<String, String?>)

    fun trackAction(action: String, params: Map<String, String?>)

    fun logClick(key: String, map: Map<String, String?>)

    fun trackScreenView(screenClass: String, screenName: String, params: Map<String, String?> = emptyMap())

    fun logScreen(area: String, key: String, map: Map<String, String?>)

    fun logPurchase(event: String, purchaseEvent: PurchaseEvent)

    // Library
    fun trackOpenBookmark(publicationId: Int, issueId: Int, isCheckout: Boolean, isPdf: Boolean, pdfIndex: Int?, storyId: Int?)
    fun trackOpenIssueClick(publicationId: Int, issueId: Int, isCheckout: Boolean)
    fun trackClickIssueCardMenu(publicationId: Int, issueId: Int)
    fun trackClickRenewSubscription(publicationId: Int, issueId: Int)
    fun trackActionDeleteIssue(publicationId: Int, issueId: Int, deleteBookmarks: Boolean, isCheckout: Boolean)
    fun trackActionDownloadStarted(publicationId: Int, issueId: Int)
    fun trackActionDownloadStopped(publicationId: Int, issueId: Int)
    fun trackActionOnPageChanged(tabId: LibraryTabId)
    fun trackActionSelectAll(tabId: LibraryTabId)
    fun trackActionStartEditActionMode(tabId: LibraryTabId, fromOnClick: Boolean)
    fun trackBulkDownload(tabId: LibraryTabId)
    fun trackBulkArchive(tabId: LibraryTabId)
    fun trackBulkUnarchive(tabId: LibraryTabId)
    fun trackBulkDelete(tabId: LibraryTabId)
    fun trackSearchAction()
    fun trackSorting(sorting: LibrarySortOption)
    fun trackActionIssueCardMenuRead(publicationId: Int, issueId: Int)
    fun trackActionIssueCardMenuOpenTOC(publicationId: Int, issueId: Int)
    fun trackActionIssueCardMenuDownload(publicationId: Int, issueId: Int)
    fun trackActionIssueCardMenuRemoveDownload(publicationId: Int, issueId: Int)
    fun trackActionIssueCardMenuArchive(publicationId: Int, issueId: Int, archived: Boolean)
    fun trackActionIssueCardMenuRemoveFromLibrary(publicationId: Int, issueId: Int)
    fun trackActionIssueCardMenuOpenIssueProfile(publicationId: Int, issueId: Int)

    /**
     * The process-wide side of analytics: the trackers, the consent choice and the records that
     * parts without an [Analytics] instance (the reader) send.
     */
    companion object {
        @Volatile
        private var trackers: List<AnalyticsTracker> = emptyList()

        /**
         * Replaces the trackers that every record goes to.
         */
        fun setTrackers(trackers: List<AnalyticsTracker>) {
            this.trackers = trackers.toList()
        }

        /**
         * The choice is asked for again at each record and sent as its privacy setting.
         */
        fun setConsentProvider(provider: () -> String) {
            AnalyticsConfiguration.consentChoiceProvider = provider
        }

        /** The app's project and application, the user's newsstand, remote identifier and device. */
        fun setGlobalParameters(
            projectId: Int,
            applicationId: Int,
            newsstandId: Int,
            remoteIdentifier: String,
            deviceInfoProvider: DeviceInfoProvider,
        ) {
            AnalyticsConfiguration.projectId = projectId.toString()
            AnalyticsConfiguration.applicationId = applicationId.toString()
            AnalyticsConfiguration.newsstandId = newsstandId.toString()
            AnalyticsConfiguration.remoteIdentifier = remoteIdentifier
            AnalyticsConfiguration.deviceInfoProvider = deviceInfoProvider
        }

        fun trackEvent(event: String, params: Map<String, String?>) {
            val all = withGlobal(params)
            trackers.forEach { it.trackEvent(event, all) }
        }

        fun trackScreen(screenClass: String, screenName: String, params: Map<String, String?>) {
            val all = withGlobal(params)
            trackers.forEach { it.trackScreen(screenClass, screenName, all) }
        }

        fun trackPurchase(event: String, purchase: PurchaseEvent, params: Map<String, String?>) {
            val all = withGlobal(params)
            trackers.forEach { it.trackPurchase(event, purchase, all) }
        }

        fun registerProperties() {
            val properties = AnalyticsConfiguration.toMap()
            trackers.forEach { it.setProperties(properties) }
        }

        // A record's own parameters win over global ones of the same name.
        private fun withGlobal(params: Map<String, String?>): Map<String, String?> = AnalyticsConfiguration.toMap() + params
    }
}

/*
 * Implements Analytics by routing every call form into the companion's three entry points. Events,
 * clicks and actions end in trackEvent and Analytics.trackEvent; screens end in trackScreenView
 * and Analytics.trackScreen; purchases go to Analytics.trackPurchase. Before a record leaves,
 * withOrientation lays its parameters over the orientation parameters of the application, and the
 * companion then lays that result over the global configuration. The user id is kept in
 * AnalyticsConfiguration rather than in this object, so every instance reads and writes the same
 * value.
 */
package analyticsdata

import analytics.Analytics
import android.app.Application
import android.content.Context
import com.calnovo.analytics.data.configuration.AnalyticsConfiguration
import com.calnovo.analytics.data.configuration.AnalyticsRuntimeConfiguration
import com.calnovo.app.library.presentation.model.LibrarySortOption
import com.calnovo.app.library.presentation.model.LibraryTabId
import events.PurchaseEvent
import javax.inject.Inject

/**
 * The app's [Analytics]. Each record also carries the device orientation at that moment. The
 * library records are events named after their member without "track" (trackBulkDelete sends
 * BulkDelete), with their arguments as parameters.
 */
class CalnovoAnalyticsRepositoryImpl @Inject constructor(context: Context) : Analytics {

    /**
     * The application context is cast to Application for getOrientationParams. If the given
     * Context's application context is not an Application, construction throws ClassCastException.
     */
    private val application = context.applicationContext as Application

    /**
     * Reads and writes AnalyticsConfiguration.userId on each access, so a value set through any
     * instance is seen by all.
     */
    override var userId: String
        get() = AnalyticsConfiguration.userId
        set(value) {
            AnalyticsConfiguration.userId = value
        }

    /**
     * The record's map is on the right of +, so its keys replace orientation keys of the same
     * name: orientation K=a and params K=b give K=b. Orientation is read again at every call, not
     * cached.
     */
    private fun withOrientation(params: Map<String, String?>) =
        AnalyticsRuntimeConfiguration.getOrientationParams(application) + params

    /**
     * Hands the whole AnalyticsConfiguration to every tracker set on the companion at the time of
     * the call.
     */
    override fun registerProperties() = Analytics.registerProperties()

    /**
     * Sends no parameters of its own, so the event carries only orientation and global ones.
     */
    override fun track(event: String) = trackEvent(event, emptyMap())

    override fun logEvent(event: String, params: Map<String, String?>) = trackEvent(event, params)

    override fun trackEvent(event: String, params: Map<String, String?>) =
        Analytics.trackEvent(event, withOrientation(params))

    /**
     * Actions are sent as plain events, with the action as the event name.
     */
    override fun trackAction(action: String, params: Map<String, String?>) = trackEvent(action, params)

    /**
     * Clicks are plain events too, with the key as the event name.
     */
    override fun logClick(key: String, map: Map<String, String?>) = trackEvent(key, map)

    /**
     * Screens get the same orientation overlay as events before the companion adds the global
     * parameters.
     */
    override fun trackScreenView(screenClass: String, screenName: String, params: Map<String, String?>) =
        Analytics.trackScreen(screenClass, screenName, withOrientation(params))

    /**
     * area becomes the screen class and key the screen name.
     */
    override fun logScreen(area: String, key: String, map: Map<String, String?>) = trackScreenView(area, key, map)

    /**
     * A purchase has no parameter map of its own. Only orientation and, in the companion, global
     * parameters go with the PurchaseEvent.
     */
    override fun logPurchase(event: String, purchaseEvent: PurchaseEvent) =
        Analytics.trackPurchase(event, purchaseEvent, withOrientation(emptyMap()))

    /**
     * Base map of most library records, with both ids as decimal strings: (12, 345) gives
     * PublicationId="12", IssueId="345".
     */
    private fun issue(publicationId: Int, issueId: Int) =
        mapOf(ParamPublicationId to publicationId.toString(), ParamIssueId to issueId.toString())

    /**
     * The tab is sent as whatever tabId.toString() returns.
     */
    private fun tab(tabId: LibraryTabId) = mapOf(ParamLibraryTab to tabId.toString())

    /**
     * A null pdfIndex or storyId is sent as the string "null", since Kotlin's toString on a null
     * value yields that text. None of these keys clash with issue(), so + only adds entries.
     */
    override fun trackOpenBookmark(
        publicationId: Int,
        issueId: Int,
        isCheckout: Boolean,
        isPdf: Boolean,
        pdfIndex: Int?,
        storyId: Int?,
    ) = trackEvent(
        "OpenBookmark",
        issue(publicationId, issueId) + mapOf(
            ParamCheckout to isCheckout.toString(),
            ParamPdf to isPdf.toString(),
            ParamPdfIndex to pdfIndex.toString(),
            ParamStoryId to storyId.toString(),
        ),
    )

    /**
     * Adding a Pair to the map appends Checkout as "true" or "false".
     */
    override fun trackOpenIssueClick(publicationId: Int, issueId: Int, isCheckout: Boolean) =
        trackEvent("OpenIssueClick", issue(publicationId, issueId) + (ParamCheckout to isCheckout.toString()))

    override fun trackClickIssueCardMenu(publicationId: Int, issueId: Int) =
        trackEvent("ClickIssueCardMenu", issue(publicationId, issueId))

    override fun trackClickRenewSubscription(publicationId: Int, issueId: Int) =
        trackEvent("ClickRenewSubscription", issue(publicationId, issueId))

    /**
     * Both flags are sent as "true" or "false" next to the issue ids.
     */
    override fun trackActionDeleteIssue(publicationId: Int, issueId: Int, deleteBookmarks: Boolean, isCheckout: Boolean) =
        trackEvent(
            "ActionDeleteIssue",
            issue(publicationId, issueId) + mapOf(
                ParamDeleteBookmarks to deleteBookmarks.toString(),
                ParamCheckout to isCheckout.toString(),
            ),
        )

    override fun trackActionDownloadStarted(publicationId: Int, issueId: Int) =
        trackEvent("ActionDownloadStarted", issue(publicationId, issueId))

    override fun trackActionDownloadStopped(publicationId: Int, issueId: Int) =
        trackEvent("ActionDownloadStopped", issue(publicationId, issueId))

    override fun trackActionOnPageChanged(tabId: LibraryTabId) = trackEvent("ActionOnPageChanged", tab(tabId))

    override fun trackActionSelectAll(tabId: LibraryTabId) = trackEvent("ActionSelectAll", tab(tabId))

    /**
     * fromOnClick is sent under FromClick as "true" or "false".
     */
    override fun trackActionStartEditActionMode(tabId: LibraryTabId, fromOnClick: Boolean) =
        trackEvent("ActionStartEditActionMode", tab(tabId) + (ParamFromClick to fromOnClick.toString()))

    override fun trackBulkDownload(tabId: LibraryTabId) = trackEvent("BulkDownload", tab(tabId))

    override fun trackBulkArchive(tabId: LibraryTabId) = trackEvent("BulkArchive", tab(tabId))

    override fun trackBulkUnarchive(tabId: LibraryTabId) = trackEvent("BulkUnarchive", tab(tabId))

    override fun trackBulkDelete(tabId: LibraryTabId) = trackEvent("BulkDelete", tab(tabId))

    /**
     * Unlike the other library records, it has no parameters of its own beyond orientation and
     * global ones.
     */
    override fun trackSearchAction() = track("SearchAction")

    /**
     * Sends sorting.name, so the value is the option's name rather than its toString text.
     */
    override fun trackSorting(sorting: LibrarySortOption) = trackEvent("Sorting", mapOf(ParamSorting to sorting.name))

    override fun trackActionIssueCardMenuRead(publicationId: Int, issueId: Int) =
        trackEvent("ActionIssueCardMenuRead", issue(publicationId, issueId))

    override fun trackActionIssueCardMenuOpenTOC(publicationId: Int, issueId: Int) =
        trackEvent("ActionIssueCardMenuOpenTOC", issue(publicationId, issueId))

    override fun trackActionIssueCardMenuDownload(publicationId: Int, issueId: Int) =
        trackEvent("ActionIssueCardMenuDownload", issue(publicationId, issueId))

    override fun trackActionIssueCardMenuRemoveDownload(publicationId: Int, issueId: Int) =
        trackEvent("ActionIssueCardMenuRemoveDownload", issue(publicationId, issueId))

    /**
     * archived is the state passed in, sent as "true" or "false" under Archived.
     */
    override fun trackActionIssueCardMenuArchive(publicationId: Int, issueId: Int, archived: Boolean) =
        trackEvent("ActionIssueCardMenuArchive", issue(publicationId, issueId) + (ParamArchived to archived.toString()))

    override fun trackActionIssueCardMenuRemoveFromLibrary(publicationId: Int, issueId: Int) =
        trackEvent("ActionIssueCardMenuRemoveFromLibrary", issue(publicationId, issueId))

    override fun trackActionIssueCardMenuOpenIssueProfile(publicationId: Int, issueId: Int) =
        trackEvent("ActionIssueCardMenuOpenIssueProfile", issue(publicationId, issueId))

    /**
     * Keys of the library records. PublicationId and IssueId have the same text as the keys in
     * TocAnalytics and PaymentAnalytics.
     */
    companion object {
        const val ParamPublicationId = "PublicationId"
        const val ParamIssueId = "IssueId"
        const val ParamCheckout = "Checkout"
        const val ParamPdf = "Pdf"
        const val ParamPdfIndex = "PdfIndex"
        const val ParamStoryId = "StoryId"
        const val ParamDeleteBookmarks = "DeleteBookmarks"
        const val ParamLibraryTab = "LibraryTab"
        const val ParamFromClick = "FromClick"
        const val ParamSorting = "Sorting"
        const val ParamArchived = "Archived"
    }
}

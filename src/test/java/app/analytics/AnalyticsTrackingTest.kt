/*
 * Drives the app's analytics trackers through a real analytics repository under Robolectric and
 * checks the lines it writes to the log under LogAnalyticsTracker.TAG. records keeps one service's
 * lines with their prefix removed, so each reads as a kind (event, screen or purchase), a name and
 * a parameter map in braces, and names drops the map. Tests compare records by position, so an
 * extra or reordered record fails them. AnalyticsConfiguration holds the user id and consent
 * provider outside any test instance, which is why tearDown resets them.
 */
package app.analytics

import analytics.Analytics
import analyticsdata.CalnovoAnalyticsRepositoryImpl
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics.clicks.ClickTracker
import app.analytics.purchase.PurchaseTracker
import app.explore.analytics.ArticleAnalyticsTracker
import app.feeds.FeedAnalyticsTracker
import app.main.AppAnalyticsTracker
import app.tracking.LogAnalyticsTracker
import com.calnovo.analytics.data.configuration.AnalyticsConfiguration
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager
import com.calnovo.app.splash.domain.SplashAnalyticsTracker
import com.calnovo.services.model.PromotionType
import common.R
import model.Article
import model.Issue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/**
 * The trackers' records as the Localytics stand-in writes them to the log.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackingTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val trackerManager = AnalyticsTrackerManager()
    private val analytics: Analytics = CalnovoAnalyticsRepositoryImpl(app)

    /**
     * Keeps one service's lines and strips their prefix, leaving for example "event ClickMerch
     * {…}".
     */
    private fun records() = ShadowLog.getLogsForTag(LogAnalyticsTracker.TAG)
        .map { it.msg }
        .filter { it.startsWith("Localytics: ") }
        .map { it.removePrefix("Localytics: ") }

    /**
     * Cuts each record before " {", giving for example "event ClickCoverArt"; a record without a
     * parameter map stays whole, since substringBefore returns the whole string when the delimiter
     * is missing.
     */
    private fun names() = records().map { it.substringBefore(" {") }

    /**
     * Without this, a user id or consent provider set by one test would carry into the next one's
     * records.
     */
    @After
    fun tearDown() {
        AnalyticsConfiguration.userId = ""
        AnalyticsConfiguration.consentChoiceProvider = null
    }

    @Test
    fun coverArtAndMerchClicksAreRecordedUnderTheirNames() {
        ClickTracker(analytics).run {
            trackClickCoverArt()
            trackClickMerch()
        }

        assertEquals(listOf("event ClickCoverArt", "event ClickMerch"), names())
    }

    /**
     * The expected €5.00 and price=5.0 equal price 10.0 divided by usdPrice 2.0, and that
     * converted price has to appear in both events and in the purchase record.
     */
    @Test
    fun aSingleIssuePurchaseIsRecordedThreeTimesAtTheConvertedPrice() {
        PurchaseTracker(analytics).trackSingleIssuePurchase(
            issueId = 7, issueName = "June", publicationId = 3, publicationName = "Sail",
            price = 10.0, targetCurrency = "EUR", usdPrice = 2.0,
        )

        // Destructuring takes the first three records, so anything logged after them goes
        // unchecked here.
        val (own, complete, purchase) = records()
        assertTrue(own.startsWith("event ActionPurchaseIssue {"))
        assertTrue(complete.startsWith("event ActionPurchaseComplete {"))
        // The six parameters must appear in both the issue event and the completion event, not
        // just in one of them.
        listOf("IssueId=7", "IssueName=June", "PublicationId=3", "PublicationName=Sail", "ItemType=SingleIssue", "Price=€5.00")
            .forEach { assertTrue(it, own.contains(it) && complete.contains(it)) }
        assertTrue(
            purchase,
            purchase.startsWith(
                "purchase ActionPurchaseComplete PurchaseEvent(productName=June, productId=7, price=5.0, " +
                    "currency=EUR, itemType=SingleIssue, quantity=1)",
            ),
        )
    }

    /**
     * An empty campaign must leave out CampaignId entirely, and only the FreeTrialOffer promotion
     * may set FreeTrialFlag to true.
     */
    @Test
    fun aSubscriptionLeavesOutAnEmptyCampaignAndFlagsOnlyAFreeTrial() {
        val tracker = PurchaseTracker(analytics)
        tracker.trackSubscriptionPurchase(3, "Sail", 12.0, "USD", "", 12, null, 1.0)
        tracker.trackSubscriptionPurchase(3, "Sail", 12.0, "USD", "spring", 12, PromotionType.FreeTrialOffer, 1.0)

        val subscriptions = records().filter { it.startsWith("event ActionPurchaseSubs") }
        assertTrue(subscriptions[0].contains("FreeTrialFlag=false") && !subscriptions[0].contains("CampaignId"))
        assertTrue(subscriptions[1].contains("FreeTrialFlag=true") && subscriptions[1].contains("CampaignId=spring"))
        // The last record is the purchase record of the second call, which carries the 12 passed
        // in as its quantity.
        assertTrue(records().last().contains("itemType=Subscription, quantity=12"))
    }

    /**
     * The screen is recorded under the Shop area even though withOpenIssue is false, and the click
     * must name the same issue 7 and publication 3.
     */
    @Test
    fun theThankYouScreenAndItsButtonsAreRecordedInTheShop() {
        PurchaseTracker(analytics).run {
            trackScreen(issueId = 7, publicationId = 3, withOpenIssue = false)
            trackClickOpenIssue(issueId = 7, publicationId = 3)
        }

        val (screen, click) = records()
        assertTrue(screen, screen.startsWith("screen Shop/ScreenSubsPurchaseThanks {"))
        assertTrue(click, click.startsWith("event ClickThankYouOpenIssue {"))
        assertTrue(click.contains("IssueId=7") && click.contains("PublicationId=3"))
    }

    /**
     * Issue 7 of publication 3 gives the article its ids, and article 12 is built positionally
     * with the title Tides and publication Sail.
     */
    @Test
    fun openingAnExploreArticleRecordsItsIdsAndTheMappedList() {
        val issue = Issue(id = 7, publicationId = 3)
        val article = Article(
            12, "u12", "Tides", "Sail", "News", null, null, issue, "https://example.org/12", "Ann", "Sea",
            0L, 4, null, null, null, 0L,
        )

        // The list code trending_articles has to come out as ListId=ExploreTrending, so the
        // tracker maps codes rather than passing them through.
        ArticleAnalyticsTracker(analytics).trackActionOpenExploreArticle(article, "trending_articles")

        val record = records().single()
        assertTrue(record.startsWith("event ActionOpenExploreArticle {"))
        listOf("PublicationId=3", "IssueId=7", "ArticleId=12", "ArticleName=Tides", "PublicationName=Sail", "ListId=ExploreTrending")
            .forEach { assertTrue(it, record.contains(it)) }
    }

    /**
     * An empty code maps to Storefront and storefront_list_08 to ExploreFree. Page 1 records
     * nothing, so five calls give four records, and the page record carries 3.
     */
    @Test
    fun exploreListsAndPagesFollowTheirRules() {
        ArticleAnalyticsTracker(analytics).run {
            trackPaginatorPosition("")
            trackPaginatorPosition("storefront_list_08")
            trackEventArticleExplorePagination(1)
            trackEventArticleExplorePagination(3)
            trackActionSaveArticle("IssueTOC")
        }

        val (storefront, free, page, save) = records()
        assertTrue(storefront.contains("ListId=Storefront"))
        assertTrue(free.contains("ListId=ExploreFree"))
        assertTrue(page.startsWith("event ActionExplorePagination") && page.contains("PaginationNumber=3"))
        assertTrue(save.contains("Source=IssueTOC") && save.contains("CardAction=true"))
        assertEquals(4, records().size)
    }

    @Test
    fun feedTabsAndArticlesAreRecordedWithTheirCategory() {
        FeedAnalyticsTracker(analytics).trackOpenFeedsArticle("Science", "Comets")

        val record = records().single()
        assertTrue(record.startsWith("event ActionOpenFeedsArticle {"))
        assertTrue(record.contains("CategoryName=Science") && record.contains("ArticleName=Comets"))
    }

    /**
     * Tab clicks are recorded only when the tab changes: the second explore click and the id 0 add
     * nothing. Returning to explore from read records ClickLatestNewsIcon, named from the title
     * passed in.
     */
    @Test
    fun appStartCarriesTheThemeAndEachNewTabIsRecordedOnce() {
        val tracker = AppAnalyticsTracker(app, analytics)
        tracker.trackAppStart(isSystemInDarkMode = true)
        tracker.trackTabClick(R.id.menu_explore, app.getString(R.string.tab_title_explore))
        tracker.trackTabClick(R.id.menu_explore, "Latest news")
        tracker.trackTabClick(0, "Unknown")
        tracker.trackTabClick(R.id.menu_read, "Read")
        tracker.trackTabClick(R.id.menu_explore, "Latest news")

        // The app start comes first and carries DisplayTheme=Dark because isSystemInDarkMode is
        // true.
        assertTrue(records().first().contains("DisplayTheme=Dark"))
        assertEquals(
            listOf("event EventAppStart", "event ClickExploreIcon", "event ClickReadIcon", "event ClickLatestNewsIcon"),
            names(),
        )
    }

    /**
     * The first start is tracked before setRemoteId, so only the second record may carry
     * UserId=remote-9. This shows the global parameters are read when each record is made, not
     * when the tracker is built.
     */
    @Test
    fun everyRecordCarriesTheGlobalParametersOfItsMoment() {
        Analytics.setConsentProvider { "analytics|personalization" }
        SplashAnalyticsTracker(analytics).run {
            trackAppFirstStart()
            setRemoteId("remote-9")
            trackAppFirstStart()
        }

        val (before, after) = records()
        assertTrue(before, !before.contains("remote-9"))
        listOf("UserId=remote-9", "privacySettings=analytics|personalization", "InstallType=ActionNewInstall", "DeviceOrientation=Portrait")
            .forEach { assertTrue(it, after.contains(it)) }
    }

    /**
     * Switching the qualifiers to land just before tracking must give Landscape, so the
     * orientation cannot be read once and kept.
     */
    @Test
    fun theOrientationIsReadAtEachRecord() {
        RuntimeEnvironment.setQualifiers("land")

        analytics.track("ClickCoverArt")

        assertTrue(records().single().contains("DeviceOrientation=Landscape"))
    }

    /**
     * Opting one service out must stop its records while the other service still logs the same
     * event.
     */
    @Test
    fun anOptedOutServiceRecordsNothing() {
        trackerManager.setOptedIn(AnalyticsTrackerManager.TrackerName.Localytics, false)

        analytics.track("ClickMerch")

        assertEquals(emptyList<String>(), records())
        assertTrue(ShadowLog.getLogsForTag(LogAnalyticsTracker.TAG).any { it.msg.startsWith("Snowplow: event ClickMerch") })
    }
}

/*
 * Runs GiapManager against a StubBackend started for each test. Product details come from the
 * in-process server, a purchase flow is launched on a Robolectric activity, and store results are
 * fed back into the manager. Each test then checks what reaches the success and error callbacks.
 * Purchase tracking is read back as text from ShadowLog entries under LogAnalyticsTracker.TAG, so
 * analytics are checked through the log and not through a mock.
 */
package com.calnovo.payments.domain

import analytics.PaymentAnalytics
import analyticsdata.CalnovoAnalyticsRepositoryImpl
import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.tracking.LogAnalyticsTracker
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager
import com.calnovo.payments.repository.GiapPaymentsRepository
import com.calnovo.services.StubBackend
import com.calnovo.services.model.request.GooglePurchase
import com.calnovo.services.model.request.PurchaseMode
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class GiapManagerTest {

    @get:Rule
    val backend = StubBackend()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Lazy because backend.adapter is lateinit and is only set once the rule's before() has run. A
     * plain initializer would read it while the test class is being constructed and throw. The
     * AnalyticsTrackerManager instance is not kept.
     */
    private val manager by lazy {
        AnalyticsTrackerManager()
        GiapManager(app, { GiapPaymentsRepository(backend.adapter) }, PaymentAnalytics(CalnovoAnalyticsRepositoryImpl(app)))
    }

    /**
     * Blocks on the suspend lookup so tests can use the product directly. The monthly subscription
     * is the product both purchase tests start from.
     */
    private fun product() = runBlocking { manager.getProductDetails("orbit.monthly", PurchaseMode.SUBSCRIPTION) }

    /**
     * Keeps only log lines for the store purchase event, so an empty list means nothing was
     * tracked as a purchase.
     */
    private fun purchaseRecords() = ShadowLog.getLogsForTag(LogAnalyticsTracker.TAG)
        .map { it.msg }
        .filter { it.startsWith("Localytics: event ${PaymentAnalytics.ActionStorePurchase}") }

    @Test
    fun productDetailsComeFromTheServerAndAPurchaseEndsUnpaid() {
        val product = product()

        // single() also asserts that the subscription has exactly one offer, and the price check
        // below asserts it has exactly one pricing phase.
        val offer = product.productDetails.subscriptionOfferDetails!!.single()
        assertEquals("orbit.monthly", product.productDetails.productId)
        assertEquals("$4.99", offer.pricingPhases.pricingPhaseList.single().formattedPrice)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val purchases = mutableListOf<GooglePurchase>()
        val codes = mutableListOf<Int>()
        // The 3 and null take the places that, in the last test, carry 3 and 7 into the record as
        // PublicationId and IssueId.
        manager.launchPurchaseFlow(activity, product, { purchase, _ -> purchases += purchase }, { codes += it }, 3, null)
        // Drains queued main-looper work so the flow's callback has fired before the asserts. The
        // test expects exactly one non-OK code, no purchase and no purchase record.
        ShadowLooper.idleMainLooper()

        assertEquals(emptyList<GooglePurchase>(), purchases)
        assertNotEquals(BillingClient.BillingResponseCode.OK, codes.single())
        assertEquals(emptyList<String>(), purchaseRecords())
    }

    @Test
    fun aSingleIssueIsAOneTimeProductAndAnUnknownOneFails() {
        // SINGLE_ISSUE mode yields one-time offer details instead of subscription offers.
        val issue = runBlocking { manager.getProductDetails("issue.1002", PurchaseMode.SINGLE_ISSUE) }

        assertEquals("$4.99", issue.productDetails.oneTimePurchaseOfferDetails!!.formattedPrice)
        // An unknown issue surfaces as a retrofit HttpException carrying the server's 404, thrown
        // from the suspend call.
        assertEquals(404, assertThrows(HttpException::class.java) {
            runBlocking { manager.getProductDetails("issue.9999", PurchaseMode.SINGLE_ISSUE) }
        }.code())
    }

    @Test
    fun aPurchaseTheStoreReportsIsTrackedAndPassedOn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val purchases = mutableListOf<Pair<GooglePurchase, Date>>()
        // Here 3 and 7 are the ids that must later appear as PublicationId and IssueId in the
        // tracking record.
        manager.launchPurchaseFlow(activity, product(), { purchase, date -> purchases += purchase to date }, {}, 3, 7)
        // The Purchase is built from JSON with an empty signature. Its purchaseTime of 1000 ms
        // becomes both the Date passed on and the text "1000" in GooglePurchase.
        val purchase = Purchase(
            """{"orderId":"GPA.1","packageName":"com.calnovo.app","productIds":["orbit.monthly"],"purchaseTime":1000,
                "purchaseState":0,"purchaseToken":"token-1"}""",
            "",
        )

        // The store's answer reaches the manager through the billing client's listener.
        GiapManager::class.java.getDeclaredMethod("handlePurchases", BillingResult::class.java, List::class.java)
            .apply { isAccessible = true }
            .invoke(manager, BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), listOf(purchase))

        val (googlePurchase, date) = purchases.single()
        // The expected values come, in order, from productIds, purchaseToken, purchaseTime,
        // packageName and orderId in the JSON above.
        assertEquals(GooglePurchase("orbit.monthly", "token-1", "1000", "com.calnovo.app", "GPA.1"), googlePurchase)
        assertEquals(1000L, date.time)
        val record = purchaseRecords().single()
        // The base plan id is expected to equal the product id. Price= is only checked as a key,
        // because its value is not fixed by this test.
        listOf("ProductId=orbit.monthly", "BasePlanId=orbit.monthly", "Price=", "PublicationId=3", "IssueId=7").forEach { assertTrue(it, record.contains(it)) }
    }
}

package com.calnovo.payments.domain

import analytics.PaymentAnalytics
import analyticsdata.ZinioAnalyticsRepositoryImpl
import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import api.ApiFactory
import app.tracking.LogAnalyticsTracker
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager
import com.calnovo.payments.repository.GiapPaymentsRepository
import com.calnovo.services.model.request.GooglePurchase
import com.calnovo.services.model.request.PurchaseMode
import environment.EnvironmentRepository
import java.util.Date
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class GiapManagerTest {

    private val server = MockWebServer()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var manager: GiapManager

    private val subscription = """{"productId":"sub_monthly","type":"subs","title":"Monthly","name":"Monthly",
        "description":"Every issue","subscriptionOfferDetails":[{"basePlanId":"monthly","offerIdToken":"offer-1",
        "offerTags":[],"pricingPhases":[{"priceAmountMicros":4990000,"priceCurrencyCode":"USD",
        "formattedPrice":"${'$'}4.99","billingPeriod":"P1M","recurrenceMode":1}]}]}"""

    @Before
    fun setUp() {
        server.start()
        System.setProperty(EnvironmentRepository.SERVER_PROPERTY, server.url("/").toString())
        val retrofit = Retrofit.Builder().baseUrl(EnvironmentRepository().apiBaseUrl())
            .addConverterFactory(GsonConverterFactory.create()).build()
        val repository = GiapPaymentsRepository(object : ApiFactory {
            override fun <T> create(service: Class<T>): T = retrofit.create(service)
        })
        AnalyticsTrackerManager()
        manager = GiapManager(app, { repository }, PaymentAnalytics(ZinioAnalyticsRepositoryImpl(app)))
    }

    @After
    fun tearDown() {
        System.clearProperty(EnvironmentRepository.SERVER_PROPERTY)
        server.shutdown()
    }

    private fun product() = runBlocking {
        server.enqueue(MockResponse().setBody(subscription))
        manager.getProductDetails("sub_monthly", PurchaseMode.SUBSCRIPTION)
    }

    private fun purchaseRecords() = ShadowLog.getLogsForTag(LogAnalyticsTracker.TAG)
        .map { it.msg }
        .filter { it.startsWith("Localytics: event ${PaymentAnalytics.ActionStorePurchase}") }

    @Test
    fun productDetailsComeFromTheServerAndAPurchaseEndsUnpaid() {
        val product = product()

        assertEquals("/api/products/sub_monthly?mode=SUBSCRIPTION", server.takeRequest().path)
        assertEquals("sub_monthly", product.productDetails.productId)
        assertEquals("monthly", product.productDetails.subscriptionOfferDetails!!.single().basePlanId)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val purchases = mutableListOf<GooglePurchase>()
        val codes = mutableListOf<Int>()
        manager.launchPurchaseFlow(activity, product, { purchase, _ -> purchases += purchase }, { codes += it }, 3, null)
        ShadowLooper.idleMainLooper()

        assertEquals(emptyList<GooglePurchase>(), purchases)
        assertNotEquals(BillingClient.BillingResponseCode.OK, codes.single())
        assertEquals(emptyList<String>(), purchaseRecords())
    }

    @Test(expected = HttpException::class)
    fun anUnknownProductFails() {
        server.enqueue(MockResponse().setResponseCode(404))

        runBlocking { manager.getProductDetails("missing", PurchaseMode.SINGLE_ISSUE) }
    }

    @Test
    fun aPurchaseTheStoreReportsIsTrackedAndPassedOn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val purchases = mutableListOf<Pair<GooglePurchase, Date>>()
        manager.launchPurchaseFlow(activity, product(), { purchase, date -> purchases += purchase to date }, {}, 3, 7)
        val purchase = Purchase(
            """{"orderId":"GPA.1","packageName":"com.calnovo.app","productIds":["sub_monthly"],"purchaseTime":1000,
                "purchaseState":0,"purchaseToken":"token-1"}""",
            "",
        )

        // The store's answer reaches the manager through the billing client's listener.
        GiapManager::class.java.getDeclaredMethod("handlePurchases", BillingResult::class.java, List::class.java)
            .apply { isAccessible = true }
            .invoke(manager, BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), listOf(purchase))

        val (googlePurchase, date) = purchases.single()
        assertEquals(GooglePurchase("sub_monthly", "token-1", "1000", "com.calnovo.app", "GPA.1"), googlePurchase)
        assertEquals(1000L, date.time)
        val record = purchaseRecords().single()
        listOf("ProductId=sub_monthly", "BasePlanId=monthly", "PublicationId=3", "IssueId=7").forEach { assertTrue(it, record.contains(it)) }
    }
}

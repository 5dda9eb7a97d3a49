package com.calnovo.app.issue

import analytics.PaymentAnalytics
import analyticsdata.CalnovoAnalyticsRepositoryImpl
import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.flags.ResourceStringProvider
import appresources.R as AppR
import com.calnovo.app.R
import com.calnovo.app.issue.entitlements.NewsstandInteractor
import com.calnovo.app.issue.entitlements.mapper.IssueMapperImpl
import com.calnovo.app.issue.entitlements.validation.ValidationInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.AccessSubscriptionValidationInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.ClassicSubscriptionValidationInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.DefaultSubscriptionValidationInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.TimeSubscriptionValidationInteractor
import com.calnovo.app.issue.entitlements.validation.issue.AccessIssueValidationInteractor
import com.calnovo.app.issue.entitlements.validation.issue.ClassicIssueValidationInteractor
import com.calnovo.app.issue.latestissues.presentation.ReadLatestIssueDialogContract
import com.calnovo.app.issue.latestissues.presentation.ReadLatestIssueDialogPresenter
import com.calnovo.app.issue.magazineprofile.domain.interactor.MagazineProfileInteractor
import com.calnovo.app.issue.magazineprofile.presentation.MagazineProfilePresenter
import com.calnovo.app.issue.magazineprofile.presentation.MagazineProfileView
import com.calnovo.app.issue.main.navigator.IssueListNavigator
import com.calnovo.app.issue.main.navigator.IssueNavigator
import com.calnovo.app.issue.subscription.presentation.SubscriptionWarningDialog
import com.calnovo.app.issue.toc.presentation.view.TocListActivity
import com.calnovo.app.issuelist.domain.interactor.SimilaritiesRecommendationsIssueListInteractor
import com.calnovo.core.navigation.NavigationDispatcher
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.payments.domain.interactors.CountryCurrencyInteractor
import com.calnovo.payments.domain.interactors.PurchaseInteractor
import com.calnovo.payments.domain.mapper.PriceMapper
import com.calnovo.payments.domain.mapper.SubscriptionMapper
import com.calnovo.payments.domain.navigation.PaymentNavigator
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import com.calnovo.services.StubBackend
import com.calnovo.services.StubBackend.Companion.PROJECT_ID
import com.calnovo.services.service.CommerceServiceImpl
import com.calnovo.services.service.EntitlementServiceImpl
import com.calnovo.services.service.FulfillmentServiceImpl
import dialog.DialogNavigator
import home.HomeNavigator
import issue.IssueDetail
import issuelist.IssueListAnalytics
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import magazineprofile.MagazineProfileAnalytics
import model.Issue
import onboarding.OnboardingNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import purchaseanalytics.PurchaseAnalytics
import purchasemapper.ProductPurchaseViewMapper
import purchasesnavigation.PurchasesNavigator
import recommendation.RecommendationService
import review.PlayStoreReviewInteractor
import review.ReviewFlowManager
import testing.Call
import testing.CatalogGraph
import testing.fake

/** The issue pages over the backend stand-in: the magazine profile, the read-latest-issue dialog, the subscription warning (ISS-3). */
@RunWith(RobolectricTestRunner::class)
class IssuePagesTest {

    @get:Rule
    val backend = StubBackend()

    private lateinit var graph: CatalogGraph
    private val dispatcher = NavigationDispatcher()
    private val activity by lazy { Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get() }
    private val calls = mutableListOf<Call>()

    @Before
    fun setUp() = runBlocking {
        graph = CatalogGraph(backend)
        graph.start()
    }

    private fun until(condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("Condition not met: $calls")
    }

    private fun opened() = runBlocking {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        withTimeout(5_000) { dispatcher.navigationCommands.first()(screen) }
        shadowOf(screen).nextStartedActivity
    }

    private fun profile(): MagazineProfilePresenter {
        val c = graph.context
        val analytics = CalnovoAnalyticsRepositoryImpl(c)
        val currency = CountryCurrencyInteractor(graph.newsstands, graph.userManager)
        val entitlements = EntitlementServiceImpl(backend.adapter, PROJECT_ID)
        val issues = IssueNavigator(c, dispatcher)
        val resources = ResourceStringProvider(c.resources)
        val similar = SimilaritiesRecommendationsIssueListInteractor(
            graph.userManager, RecommendationService(backend.adapter), graph.configuration, IssueListAnalytics(analytics), issues,
        )
        val review = PlayStoreReviewInteractor(ReviewFlowManager(activity), graph.userManager)
        return MagazineProfilePresenter(
            fake<MagazineProfileView>(calls),
            NewsstandInteractor(graph.catalog, graph.newsstands, graph.configuration, currency, graph.userManager),
            MagazineProfileInteractor(
                graph.configuration, similar, fake(), fake(), graph.newsstands, graph.catalog, review, graph.savedArticles,
                MagazineProfileAnalytics(analytics),
            ),
            graph.sdk,
            PurchaseInteractor(
                CommerceServiceImpl(backend.adapter, PROJECT_ID, 1), graph.catalog, graph.newsstands, graph.userManager, graph.configuration,
                currency, PaymentAnalytics(analytics), fake(), PROJECT_ID, 1,
            ),
            graph.userManager, ConnectivityRepository(c),
            IssueMapperImpl(PriceMapper(), graph.configuration, SubscriptionMapper(PriceMapper()), graph.newsstands, currency),
            ProductPurchaseViewMapper(resources), MagazineProfileAnalytics(analytics), IssueListNavigator(c, dispatcher), issues,
            ValidationInteractor(
                graph.userManager, graph.catalog,
                AccessSubscriptionValidationInteractor(entitlements, graph.catalog, FulfillmentServiceImpl(backend.adapter), graph.userManager),
                ClassicSubscriptionValidationInteractor(FulfillmentServiceImpl(backend.adapter), graph.userManager),
                TimeSubscriptionValidationInteractor(FulfillmentServiceImpl(backend.adapter), graph.userManager),
                AccessIssueValidationInteractor(), ClassicIssueValidationInteractor(), DefaultSubscriptionValidationInteractor(),
            ),
            graph.configuration, resources, PurchaseAnalytics(c, analytics), PurchasesNavigator(c, dispatcher), graph.savedArticles,
            fake(), CoroutineDispatchers(), DialogNavigator(activity), review, OnboardingNavigator(c, dispatcher), PaymentNavigator(dispatcher),
        )
    }

    @Test
    fun profileShowsThePublicationFromTheStubAndSellsItToAGuest() {
        val presenter = profile()
        presenter.onCreate(Issue(1001, 100), openReader = true, origin = "Paywall", campaignCode = null)
        until { calls.any { it.name == "showIssue" } }

        val shown = calls.first { it.name == "showIssue" }
        val detail = shown.args[0] as IssueDetail
        assertEquals("Orbit Monthly", detail.publicationName)
        assertEquals(false, shown.args[1])
        // Not owned: the reader does not open, however the screen was asked to.
        assertFalse(graph.readerCalls.any { it.first == "openReader" })
        assertTrue(graph.analytics().any { "OpenIssueProfile" in it && "Paywall" in it })

        presenter.onSubscribeClick()
        assertEquals(detail, calls.last { it.name == "showSubscriptionDialog" }.args[0])
        presenter.onTableOfContentsClick()
        val toc = opened()
        assertEquals(TocListActivity::class.java.name, toc.component?.className)
        assertEquals(1001, toc.getIntExtra(TocListActivity.EXTRA_ISSUE_ID, 0))
    }

    @Test
    fun profileOpensTheReaderForTheSubscriberWhoCameToRead() {
        runBlocking { graph.signIn() }
        profile().onCreate(Issue(1001, 100), openReader = true, origin = null, campaignCode = null)
        until { graph.readerCalls.any { it.first == "openReader" } }
        assertEquals(true, calls.first { it.name == "showIssue" }.args[1])
        assertEquals(listOf(1001), graph.readerCalls.single { it.first == "openReader" }.second)
    }

    @Test
    fun readLatestIssueOpensTheReaderAndCloses() {
        val presenter = ReadLatestIssueDialogPresenter(
            fake<ReadLatestIssueDialogContract.View>(calls), HomeNavigator(graph.context, dispatcher), graph.sdk, CoroutineDispatchers(),
        )
        presenter.onReadClick(Issue(1001, 100))
        until { calls.any { it.name == "close" } }
        assertEquals(listOf(1001), graph.readerCalls.single { it.first == "openReader" }.second)
    }

    @Test
    fun subscriptionWarningShowsTheCallersTextsAndPassesOnBothAnswers() {
        val answers = mutableListOf<String>()
        val dialog = SubscriptionWarningDialog.newInstance(
            "covers/1001.jpg", R.layout.dialog_subscription_warning, "Already subscribed", "You can read every issue.", "Read", "Close",
        )
        dialog.setSubscriptionWarningDialogListener(object : SubscriptionWarningDialog.SubscriptionWarningDialogListener {
            override fun onDialogPositiveClick(dialog: DialogFragment) { answers += "positive" }
            override fun onDialogNegativeClick(dialog: DialogFragment) { answers += "negative" }
        })
        dialog.show(activity.supportFragmentManager, SubscriptionWarningDialog.TAG)
        shadowOf(Looper.getMainLooper()).idle()

        val window = dialog.requireDialog()
        fun text(id: Int) = window.findViewById<TextView>(id)!!.text.toString()
        assertEquals(listOf("Already subscribed", "You can read every issue.", "Read"), listOf(text(AppR.id.tv_title), text(AppR.id.tv_message), text(AppR.id.btn_positive)))
        window.findViewById<Button>(AppR.id.btn_positive)!!.performClick()
        window.findViewById<Button>(AppR.id.btn_cancel)!!.performClick()
        assertEquals(listOf("positive", "negative"), answers)
    }
}

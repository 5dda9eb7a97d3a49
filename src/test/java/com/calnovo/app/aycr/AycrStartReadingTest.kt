package com.calnovo.app.aycr

import analytics.PaymentAnalytics
import analyticsdata.CalnovoAnalyticsRepositoryImpl
import android.app.Activity
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import app.flags.ResourceStringProvider
import aycranalytics.AycrStartReadingAnalytics
import aycrinteractor.AycrStartReadingInteractor
import billing.ProductInfo
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.calnovo.app.aycr.subscriptionpage.presentation.AycrStartReadingActivity
import com.calnovo.app.aycr.subscriptionpage.presentation.AycrStartReadingScreen
import com.calnovo.app.aycr.subscriptionpage.presentation.presenter.AycrStartReadingState
import com.calnovo.app.aycr.subscriptionpage.presentation.presenter.AycrStartReadingViewModel
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.issue.entitlements.NewsstandInteractor
import com.calnovo.app.issue.entitlements.mapper.IssueMapperImpl
import com.calnovo.app.issue.entitlements.validation.ValidationInteractor
import com.calnovo.app.issue.entitlements.validation.issue.AccessIssueValidationInteractor
import com.calnovo.app.issue.entitlements.validation.issue.ClassicIssueValidationInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.AccessSubscriptionValidationInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.ClassicSubscriptionValidationInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.DefaultSubscriptionValidationInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.TimeSubscriptionValidationInteractor
import com.calnovo.app.purchases.main.domain.ProductPriceInteractor
import com.calnovo.core.navigation.NavigationDispatcher
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.payments.domain.interactors.CountryCurrencyInteractor
import com.calnovo.payments.domain.interactors.PurchaseInteractor
import com.calnovo.payments.domain.mapper.PriceMapper
import com.calnovo.payments.domain.mapper.SubscriptionMapper
import com.calnovo.services.StubBackend
import com.calnovo.services.StubBackend.Companion.PROJECT_ID
import com.calnovo.services.model.request.PurchaseMode
import com.calnovo.services.service.CommerceServiceImpl
import com.calnovo.services.service.EntitlementServiceImpl
import com.calnovo.services.service.FulfillmentServiceImpl
import com.calnovo.styles.Theme
import home.HomeNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payments.BillingState
import payments.PaymentsManager
import purchaseanalytics.PurchaseAnalytics
import purchasemapper.ProductPurchaseViewMapper
import purchasesnavigation.PurchasesNavigator
import resources.R
import testing.Call
import testing.CatalogGraph
import testing.composeRules
import testing.fake

/** The access bundle's page (SF-8's target) over the backend stand-in; the store is a stand-in that sells nothing. */
@RunWith(RobolectricTestRunner::class)
class AycrStartReadingTest {

    private val backend = StubBackend()
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(composeRules(compose))

    private lateinit var graph: CatalogGraph
    private val dispatcher = NavigationDispatcher()
    private val store = mutableListOf<Call>()
    private val errors = mutableListOf<Int>()
    private val scope = CoroutineScope(Dispatchers.Main.immediate)

    @Before
    fun setUp() = runBlocking { graph = CatalogGraph(backend).also { it.start() } }

    @After
    fun tearDown() {
        scope.cancel()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun viewModel(): AycrStartReadingViewModel {
        val c = graph.context
        val analytics = CalnovoAnalyticsRepositoryImpl(c)
        val resources = ResourceStringProvider(c.resources)
        val fulfillment = FulfillmentServiceImpl(backend.adapter)
        val currency = CountryCurrencyInteractor(graph.newsstands, graph.userManager)
        val validation = ValidationInteractor(
            graph.userManager, graph.catalog,
            AccessSubscriptionValidationInteractor(EntitlementServiceImpl(backend.adapter, PROJECT_ID), graph.catalog, fulfillment, graph.userManager),
            ClassicSubscriptionValidationInteractor(fulfillment, graph.userManager), TimeSubscriptionValidationInteractor(fulfillment, graph.userManager),
            AccessIssueValidationInteractor(), ClassicIssueValidationInteractor(), DefaultSubscriptionValidationInteractor(),
        )
        val payments = fake<PaymentsManager>(store, "getProductDetails" to fake<ProductInfo>(), "billingState" to BillingState())
        return AycrStartReadingViewModel(
            c, SavedStateHandle(mapOf(AycrStartReadingActivity.EXTRA_PRODUCT_ID to 9900L)), AycrStartReadingInteractor(resources, graph.configuration),
            resources, NewsstandInteractor(graph.catalog, graph.newsstands, graph.configuration, currency, graph.userManager), validation,
            ProductPriceInteractor(currency, graph.newsstands, graph.catalog, graph.userManager, PriceMapper()), ProductPurchaseViewMapper(resources),
            PurchasesNavigator(c, dispatcher), PurchaseAnalytics(c, analytics), AycrStartReadingAnalytics(analytics),
            IssueMapperImpl(PriceMapper(), graph.configuration, SubscriptionMapper(PriceMapper()), graph.newsstands, currency), payments,
            PurchaseInteractor(
                CommerceServiceImpl(backend.adapter, PROJECT_ID, 1), graph.catalog, graph.newsstands, graph.userManager, graph.configuration,
                currency, PaymentAnalytics(analytics), fake(), PROJECT_ID, 1,
            ),
            HomeNavigator(c, dispatcher), CoroutineDispatchers(),
        ).also { viewModel -> scope.launch { viewModel.errors.collect { errors += it } } }
    }

    private fun loaded(viewModel: AycrStartReadingViewModel): AycrStartReadingState.Loaded {
        repeat(800) {
            shadowOf(Looper.getMainLooper()).idle()
            (viewModel.state as? AycrStartReadingState.Loaded)?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("The page did not load")
    }

    private val shown = mutableStateOf<AycrStartReadingViewModel?>(null)

    private fun show(activity: Activity) = compose.setContent {
        shown.value?.let { viewModel ->
            Theme { AycrStartReadingScreen(viewModel.state, { viewModel.onSubscribeClick(activity) }, viewModel::onStartReadingClick, viewModel::load) }
        }
    }

    @Test
    fun aBundleHolderStartsReadingWhileOthersAreOfferedTheBundleThroughTheStore() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        runBlocking { graph.signIn() }
        val holder = viewModel()
        assertEquals(true, loaded(holder).isOwned)
        shown.value = holder
        show(activity)
        compose.onNodeWithText("Start reading").performClick()
        runBlocking { withTimeout(20_000) { dispatcher.navigationCommands.first()(activity) } }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        runBlocking { graph.signIn("guest@example.com", "browsing", 8) }
        val guest = viewModel()
        assertEquals(AycrStartReadingState.Loaded("Read everything", graph.context.getString(com.calnovo.app.R.string.aycr_message), false, true), loaded(guest))
        assertEquals(true, graph.recorded("screen Aycr/ScreenAycrStartReading", "Owned=false"))
        shown.value = guest
        compose.onNodeWithText("Subscribe").performClick()
        compose.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idle()
            store.any { it.name == "launchPurchaseFlow" }
        }
        assertEquals(listOf("9900", PurchaseMode.SUBSCRIPTION), store.first { it.name == "getProductDetails" }.args.take(2))

        @Suppress("UNCHECKED_CAST")
        val refused = store.single { it.name == "launchPurchaseFlow" }.args[3] as (Int) -> Unit
        refused(BillingResponseCode.USER_CANCELED)
        refused(BillingResponseCode.ERROR)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(R.string.unexpected_error), errors)
    }
}

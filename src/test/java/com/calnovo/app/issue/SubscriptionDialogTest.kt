package com.calnovo.app.issue

import analytics.PaymentAnalytics
import app.analytics.purchase.PurchaseTracker
import analyticsdata.CalnovoAnalyticsRepositoryImpl
import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.SavedStateHandle
import billing.ProductInfo
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.calnovo.app.R
import com.calnovo.app.base.navigator.WebViewNavigator
import com.calnovo.app.base.presentation.activity.WebViewActivity
import com.calnovo.app.issue.entitlements.NewsstandInteractor
import com.calnovo.app.issue.entitlements.mapper.IssueMapperImpl
import com.calnovo.app.issue.entitlements.validation.ValidationInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.AccessSubscriptionValidationInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.ClassicSubscriptionValidationInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.DefaultSubscriptionValidationInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.TimeSubscriptionValidationInteractor
import com.calnovo.app.issue.entitlements.validation.issue.AccessIssueValidationInteractor
import com.calnovo.app.issue.entitlements.validation.issue.ClassicIssueValidationInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.SubscriptionState
import com.calnovo.app.issue.subscription.presentation.MultisubscriptionDialogFragment
import com.calnovo.app.issue.subscription.presentation.components.MultisubscriptionDialogContent
import com.calnovo.app.issue.subscription.presentation.viewmodel.MultisubscriptionDialogEvent
import com.calnovo.app.issue.subscription.presentation.viewmodel.MultisubscriptionDialogState
import com.calnovo.app.issue.subscription.presentation.viewmodel.MultisubscriptionDialogViewModel
import com.calnovo.app.profile.account.base.navigator.AuthenticationNavigator
import com.calnovo.app.library.domain.SyncLibraryInteractor
import com.calnovo.app.purchases.thankyou.domain.ThankYouInteractor
import com.calnovo.app.purchases.thankyou.presentation.ThankYouActivity
import com.calnovo.app.purchases.thankyou.presentation.ThankYouScreen
import com.calnovo.app.purchases.thankyou.presentation.ThankYouViewModel
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import androidx.compose.ui.test.performClick
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivity
import com.calnovo.core.navigation.NavigationDispatcher
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.data.repository.UserRepositoryImpl
import com.calnovo.payments.domain.interactors.CountryCurrencyInteractor
import com.calnovo.payments.domain.interactors.PurchaseInteractor
import com.calnovo.payments.domain.mapper.PriceMapper
import com.calnovo.payments.domain.mapper.SubscriptionMapper
import com.calnovo.payments.domain.model.SubscriptionType
import com.calnovo.payments.domain.navigation.PaymentNavigator
import com.calnovo.services.StubBackend
import com.calnovo.services.StubBackend.Companion.PROJECT_ID
import com.calnovo.services.model.request.GooglePurchase
import com.calnovo.services.service.CommerceServiceImpl
import com.calnovo.services.service.EntitlementServiceImpl
import com.calnovo.services.service.FulfillmentServiceImpl
import com.calnovo.styles.Theme
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import home.HomeNavigator
import model.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
import products.IssueOrderResult
import purchaseanalytics.PurchaseAnalytics
import purchasesnavigation.PurchasesNavigator
import resources.StringResources
import testing.Call
import testing.CatalogGraph
import testing.composeRules
import testing.fake

/**
 * The purchase dialog of a publication's subscriptions over the backend stand-in (ISS-4, ISS-5,
 * SF-9). The store is a stand-in that sells nothing by itself: a test hands it the purchase.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionDialogTest {

    private val backend = StubBackend()
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(composeRules(compose))

    private lateinit var graph: CatalogGraph
    private val dispatcher = NavigationDispatcher()
    private val store = mutableListOf<Call>()
    private val events = mutableListOf<MultisubscriptionDialogEvent>()
    private val scope = CoroutineScope(Dispatchers.Main.immediate)

    @Before
    fun setUp() = runBlocking {
        graph = CatalogGraph(backend)
        graph.start()
    }

    @After
    fun tearDown() {
        scope.cancel()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val validation by lazy {
        ValidationInteractor(
            graph.userManager, graph.catalog,
            AccessSubscriptionValidationInteractor(
                EntitlementServiceImpl(backend.adapter, PROJECT_ID), graph.catalog, FulfillmentServiceImpl(backend.adapter), graph.userManager,
            ),
            ClassicSubscriptionValidationInteractor(FulfillmentServiceImpl(backend.adapter), graph.userManager),
            TimeSubscriptionValidationInteractor(FulfillmentServiceImpl(backend.adapter), graph.userManager),
            AccessIssueValidationInteractor(), ClassicIssueValidationInteractor(), DefaultSubscriptionValidationInteractor(),
        )
    }

    private fun viewModel(publicationId: Int): MultisubscriptionDialogViewModel {
        val c = graph.context
        val analytics = CalnovoAnalyticsRepositoryImpl(c)
        val currency = CountryCurrencyInteractor(graph.newsstands, graph.userManager)
        val args = MultisubscriptionDialogFragment.newInstance(null, publicationId, null, null).arguments!!
        val payments = fake<PaymentsManager>(store, "getProductDetails" to fake<ProductInfo>(), "billingState" to BillingState())
        return MultisubscriptionDialogViewModel(
            SavedStateHandle(args.keySet().associateWith { args.get(it) }), graph.configuration, graph.userManager,
            NewsstandInteractor(graph.catalog, graph.newsstands, graph.configuration, currency, graph.userManager), validation,
            PurchaseInteractor(
                CommerceServiceImpl(backend.adapter, PROJECT_ID, 1), graph.catalog, graph.newsstands, graph.userManager, graph.configuration,
                currency, PaymentAnalytics(analytics), fake(), PROJECT_ID, 1,
            ),
            payments, IssueMapperImpl(PriceMapper(), graph.configuration, SubscriptionMapper(PriceMapper()), graph.newsstands, currency),
            PaymentNavigator(dispatcher), PurchasesNavigator(c, dispatcher), WebViewNavigator(c, dispatcher), AuthenticationNavigator(c, dispatcher),
            PurchaseAnalytics(c, analytics), CoroutineDispatchers(),
        ).also { viewModel -> scope.launch { viewModel.events.collect { events += it } } }
    }

    private fun until(condition: () -> Boolean) {
        repeat(800) {
            // The dialog waits a moment before it loads: the main looper's clock is moved on for it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("Condition not met")
    }

    private fun loaded(viewModel: MultisubscriptionDialogViewModel): MultisubscriptionDialogState {
        until { viewModel.state is MultisubscriptionDialogState.Loaded }
        return viewModel.state
    }

    private fun signIn(email: String, password: String, userId: Long) = runBlocking {
        backend.signIn(email, password)
        UserRepositoryImpl(graph.database).saveState(User(userId))
    }

    /** Runs the dialog's next navigation command on a screen; returns the screen it opened, and its request code if any. */
    private fun opened(): Pair<Intent?, Int?> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        runBlocking { withTimeout(TIMEOUT) { dispatcher.navigationCommands.first()(activity) } }
        val forResult = shadowOf(activity).nextStartedActivityForResult
        return forResult?.let { it.intent to it.requestCode } ?: (shadowOf(activity).nextStartedActivity to null)
    }

    /** Chooses the publication's option as the signed-in guest; the store's sheet opens and its two callbacks are returned. */
    @Suppress("UNCHECKED_CAST")
    private fun chooseAndOpenTheStore(viewModel: MultisubscriptionDialogViewModel): Pair<(GooglePurchase, Date) -> Unit, (Int) -> Unit> {
        viewModel.onClickSubscription(loaded(viewModel).subscriptionOptions.single())
        opened()
        val sheet = store.single { it.name == "launchPurchaseFlow" }.args
        return sheet[2] as (GooglePurchase, Date) -> Unit to sheet[3] as (Int) -> Unit
    }

    private fun owned(publicationId: Int) = runBlocking { validation.getSubscriptionState(SubscriptionType.SUBSCRIPTION, publicationId, 0) }

    @Test
    fun optionsAreOfferedWithTheFooterThatFitsTheirTrial() {
        signIn("guest@example.com", "browsing", 8)
        val orbit = loaded(viewModel(100))
        compose.setContent { Theme { MultisubscriptionDialogContent(orbit, {}, {}, {}, {}) } }

        compose.onNodeWithText("Orbit Monthly, 1 month · $4.99").assertExists()
        assertEquals(StringResources.multisubscription_autorenewal_disclaimer_freetrial_param, orbit.footerTextRes)
        // Circuit offers no free trial: the footer speaks of renewal only.
        assertEquals(StringResources.multisubscription_autorenewal_disclaimer_param, loaded(viewModel(101)).footerTextRes)
    }

    @Test
    fun aUserWhoOwnsTheSubscriptionIsOfferedNothing() {
        signIn("reader@example.com", "reading", StubBackend.READER)
        val viewModel = viewModel(100)

        until { events.isNotEmpty() }
        assertEquals(100, (events.single() as MultisubscriptionDialogEvent.IssueLoaded).issue.publicationId)
        assertEquals(MultisubscriptionDialogState.Loading, viewModel.state)
    }

    @Test
    fun choosingAnOptionSignedOutAsksToSignInFirst() {
        val viewModel = viewModel(100)
        viewModel.onClickSubscription(loaded(viewModel).subscriptionOptions.single())

        val (intent, requestCode) = opened()
        assertEquals(AuthenticationActivity::class.java.name, intent?.component?.className)
        assertEquals(1006, requestCode)
        assertTrue(store.none { it.name == "getProductDetails" })
        assertTrue(graph.recorded("event ClickSubscriptionOption", "ProductId=9100"))
    }

    @Test
    fun onlyAPurchaseTheStoreConfirmedBecomesAnOrderAndIsThanked() {
        signIn("guest@example.com", "browsing", 8)
        val (purchased, _) = chooseAndOpenTheStore(viewModel(100))

        purchased(GooglePurchase("orbit.monthly", "unpaid", "1000", "app", null), Date())
        until { events.isNotEmpty() }
        assertEquals(listOf(MultisubscriptionDialogEvent.OtherError), events)
        assertTrue(graph.recorded("event ErrorOrderEndpoint", "PublicationId=100"))
        assertEquals(SubscriptionState.NotOwned, owned(100))

        backend.server.markPaid("paid")
        purchased(GooglePurchase("orbit.monthly", "paid", "1000", "app", null), Date())
        until { events.size == 2 }
        assertEquals(MultisubscriptionDialogEvent.OrderVerified, events[1])
        val (thanks) = opened()
        assertEquals(ThankYouActivity::class.java.name, thanks?.component?.className)
        assertEquals(100, thanks!!.getParcelableExtra<IssueOrderResult>(ThankYouActivity.EXTRA_ORDER_RESULT)!!.publicationId)
        assertEquals(SubscriptionState.Owned, owned(100))
    }

    @Test
    fun theStoresRefusalsAreToldApartByItsCode() {
        signIn("guest@example.com", "browsing", 8)
        val (_, refused) = chooseAndOpenTheStore(viewModel(100))

        listOf(
            BillingResponseCode.USER_CANCELED, BillingResponseCode.ITEM_ALREADY_OWNED, BillingResponseCode.BILLING_UNAVAILABLE,
            BillingResponseCode.ERROR,
        ).forEach(refused)
        until { events.size == 4 }
        assertEquals(
            listOf(
                MultisubscriptionDialogEvent.BillingErrorPrimary, MultisubscriptionDialogEvent.BillingErrorSecondary,
                MultisubscriptionDialogEvent.BillingErrorTertiary, MultisubscriptionDialogEvent.OtherError,
            ),
            events,
        )
    }

    @Test
    fun termsAndPrivacyOpenInTheApp() {
        val viewModel = viewModel(100)
        viewModel.onClickTerms()
        assertEquals(graph.context.getString(R.string.terms_and_conditions_url), opened().first?.getStringExtra(WebViewActivity.EXTRA_URL))
        viewModel.onClickPolicy()
        assertEquals(graph.context.getString(R.string.custom_privacy_policy_url), opened().first?.getStringExtra(WebViewActivity.EXTRA_URL))
    }
    @Test
    fun theThankYouPageLeadsIntoABoughtIssueOrBackToTheShop() {
        val c = graph.context
        fun page(single: Boolean) = ThankYouViewModel(
            SavedStateHandle(mapOf(ThankYouActivity.EXTRA_ORDER_RESULT to IssueOrderResult(single, 100, 1002, 51002, "Orbit Monthly", "April 2025", "", 0, 4.99, "USD"))),
            c, ThankYouInteractor(CommerceServiceImpl(backend.adapter, PROJECT_ID, 1), graph.userManager), HomeNavigator(c, dispatcher), graph.sdk,
            CoroutineDispatchers(), PurchaseTracker(CalnovoAnalyticsRepositoryImpl(c)),
            AccessSubscriptionValidationInteractor(EntitlementServiceImpl(backend.adapter, PROJECT_ID), graph.catalog, FulfillmentServiceImpl(backend.adapter), graph.userManager),
            SyncLibraryInteractor(graph.userManager, fake()),
        )
        assertFalse(page(single = false).canOpenIssue)
        val issue = page(single = true)
        issue.onStart()
        assertTrue(graph.recorded("screen Shop/ScreenIssuePurchaseThanks", "IssueId=1002"))
        compose.setContent { Theme { ThankYouScreen(issue) } }

        compose.onNodeWithText("Read now").performClick()
        until { graph.readerCalls.isNotEmpty() }
        assertEquals("openReader" to listOf<Any?>(1002), graph.readerCalls.single())
        compose.onNodeWithText("Back to the shop").performClick()
        val (home) = opened()
        assertEquals(R.id.menu_shop, home?.getIntExtra(HomeActivity.EXTRA_MENU_ITEM_ID, 0))
        assertTrue(graph.recorded("event ClickThankYouGoToShop", "PublicationId=100"))
    }
}

private const val TIMEOUT = 20_000L

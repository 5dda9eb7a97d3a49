package com.calnovo.app.storefront

import analyticsdata.CalnovoAnalyticsRepositoryImpl
import app.flags.ResourceStringProvider
import com.calnovo.app.base.presentation.mapper.NewsstandsConverter
import com.calnovo.app.issue.entitlements.validation.subscription.SubscriptionBannerValidationInteractor
import com.calnovo.app.issuelist.domain.interactor.UserRecommendationsIssueListInteractor
import com.calnovo.app.search.main.domain.CategoriesInteractor
import com.calnovo.data.repository.CategoryRepositoryImpl
import issuelist.IssueListAnalytics
import recommendation.RecommendationService
import remote.ApiService
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import arguments.IssueListParams
import aycrnavigation.AycrSubscriptionPageNavigator
import com.calnovo.app.R
import com.calnovo.app.aycr.subscriptionpage.presentation.AycrStartReadingActivity
import com.calnovo.app.base.navigator.ExternalLinksNavigator
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.explore.model.ArticlesTab
import com.calnovo.app.explore.presentation.view.ExploreViewAllActivity
import com.calnovo.app.issue.entitlements.validation.subscription.AccessSubscriptionValidationInteractor
import com.calnovo.app.issue.main.navigator.IssueListNavigator
import com.calnovo.app.issuelist.presentation.IssueListActivity
import com.calnovo.app.issue.main.navigator.IssueNavigator
import com.calnovo.app.issue.main.presentation.view.IssueCoverActivity
import com.calnovo.app.profile.account.base.navigator.AuthenticationNavigator
import com.calnovo.app.storefront.domain.interactor.StorefrontInteractor
import com.calnovo.app.storefront.domain.model.ArticlesSection
import com.calnovo.app.storefront.domain.model.BannerSection
import com.calnovo.app.storefront.domain.model.CategoriesSection
import com.calnovo.app.storefront.presentation.view.components.StorefrontContent
import com.calnovo.app.storefront.presentation.viewmodel.StorefrontDialog
import com.calnovo.app.storefront.presentation.viewmodel.StorefrontState
import com.calnovo.app.storefront.presentation.viewmodel.StorefrontViewModel
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivity
import com.calnovo.core.navigation.NavigationDispatcher
import com.calnovo.data.repository.UserRepositoryImpl
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.services.StubBackend
import com.calnovo.services.StubBackend.Companion.PROJECT_ID
import com.calnovo.services.service.EntitlementServiceImpl
import com.calnovo.services.service.FulfillmentServiceImpl
import com.calnovo.styles.Theme
import deeplink.DeeplinkNavigator
import explore.ExploreNavigator
import home.HomeNavigator
import issues.IssuesSection
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import model.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storefrontanalytics.StorefrontAnalytics
import testing.CatalogGraph
import testing.composeRules

/** The Shop tab over the backend stand-in, built as the component builds it (SF-1 … SF-8). */
@RunWith(RobolectricTestRunner::class)
class StorefrontTest {

    private val backend = StubBackend()
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(composeRules(compose))

    private lateinit var graph: CatalogGraph
    private val dispatcher = NavigationDispatcher()
    private val viewModels = ViewModelStore()

    @Before
    fun setUp() = runBlocking {
        graph = CatalogGraph(backend)
        graph.start()
    }

    @After
    fun tearDown() {
        viewModels.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun viewModel(): StorefrontViewModel {
        val c = graph.context
        val fulfillment = FulfillmentServiceImpl(backend.adapter)
        val bundles = AccessSubscriptionValidationInteractor(
            EntitlementServiceImpl(backend.adapter, PROJECT_ID), graph.catalog, fulfillment, graph.userManager,
        )
        val analytics = CalnovoAnalyticsRepositoryImpl(c)
        val storefront = StorefrontInteractor(
            graph.catalog,
            UserRecommendationsIssueListInteractor(
                graph.userManager, RecommendationService(backend.adapter), graph.configuration, IssueListAnalytics(analytics), IssueNavigator(c, dispatcher),
            ),
            graph.newsstands, graph.userManager, ResourceStringProvider(c.resources), graph.configuration, NewsstandsConverter(graph.savedArticles),
            CategoriesInteractor(graph.newsstands, CategoryRepositoryImpl(graph.database, backend.adapter.create(ApiService::class.java))),
            SubscriptionBannerValidationInteractor(fulfillment, EntitlementServiceImpl(backend.adapter, PROJECT_ID), graph.userManager),
            graph.consent, StorefrontAnalytics(analytics),
        )
        val viewModel = StorefrontViewModel(
            c, graph.userManager, graph.configuration, storefront,
            graph.savedArticles, graph.sdk, bundles, graph.consent, IssueListNavigator(c, dispatcher), IssueNavigator(c, dispatcher),
            ExploreNavigator(c, dispatcher), HomeNavigator(c, dispatcher), DeeplinkNavigator(c, dispatcher), ExternalLinksNavigator(c, dispatcher),
            AycrSubscriptionPageNavigator(c, dispatcher), AuthenticationNavigator(c, dispatcher), StorefrontAnalytics(analytics),
        )
        return ViewModelProvider(viewModels, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = viewModel as T
        })["${viewModel.hashCode()}", StorefrontViewModel::class.java]
    }

    private fun until(condition: () -> Boolean) {
        repeat(800) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("Condition not met")
    }

    private fun sections(viewModel: StorefrontViewModel): List<storefront.StorefrontSection> {
        until { viewModel.state is StorefrontState.Success }
        return (viewModel.state as StorefrontState.Success).sections
    }

    /** The screen that the storefront's next navigation command opens, and its request code where it waits for a result. */
    private fun opened(): Pair<Intent, Int?> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        runBlocking { withTimeout(TIMEOUT) { dispatcher.navigationCommands.first()(activity) } }
        val forResult = shadowOf(activity).nextStartedActivityForResult
        return forResult?.let { it.intent to it.requestCode } ?: (shadowOf(activity).nextStartedActivity to null)
    }

    private fun signIn(email: String, password: String, userId: Long) = runBlocking {
        backend.signIn(email, password)
        UserRepositoryImpl(graph.database).saveState(User(userId))
    }

    private fun snackbar(viewModel: StorefrontViewModel) = viewModel.snackbarState.currentSnackbarData?.message

    @Test
    fun theShopShowsItsSectionsAndRecordsItsScreen() {
        val viewModel = viewModel()
        compose.setContent { Theme { StorefrontContent(viewModel, WindowSize.Compact) } }

        compose.waitUntil(TIMEOUT) { compose.onAllNodes(hasText("New issues")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(
            listOf(BannerSection::class, CategoriesSection::class, IssuesSection::class, ArticlesSection::class),
            sections(viewModel).map { it::class },
        )
        viewModel.onResume(object : LifecycleOwner {
            override val lifecycle: Lifecycle get() = throw UnsupportedOperationException()
        })
        assertTrue(graph.recorded("screen Shop/ScreenShop"))
    }

    @Test
    fun aFailedReloadKeepsTheShopWhileAFailedFirstLoadShowsTheError() {
        val loaded = viewModel()
        sections(loaded)
        backend.server.stop()

        loaded.refresh()
        until { snackbar(loaded) != null }
        assertTrue(loaded.state is StorefrontState.Success)
        assertEquals(graph.context.getString(R.string.generic_error_title), snackbar(loaded))

        val first = viewModel()
        until { first.state is StorefrontState.Error }
        compose.setContent { Theme { StorefrontContent(first, WindowSize.Compact) } }
        compose.waitUntil(TIMEOUT) { compose.onAllNodes(hasText(graph.context.getString(R.string.network_error))).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun bannersCategoriesIssuesAndArticlesOpenWhatTheyName() {
        val viewModel = viewModel()
        val (banners, categories, issues, articles) = sections(viewModel)

        viewModel.onBannerClick((banners as BannerSection).banners!![1])
        assertEquals(IssueListParams.CampaignParams("Summer reads", "summer_list", "summer", false),
            opened().first.getParcelableExtra<IssueListParams>(IssueListActivity.EXTRA_PARAMS))
        assertTrue(graph.recorded("event ClickShopBanner", "Title=Summer reads"))

        val category = categories.categories!![1]
        viewModel.onCategoryClick(category, 1)
        assertEquals(IssueListParams.CategoryParams(category.name, category.id, false),
            opened().first.getParcelableExtra<IssueListParams>(IssueListActivity.EXTRA_PARAMS))

        val issue = issues.issues!![0]
        viewModel.onIssueClick(issue, 0, View(graph.context), issues as IssuesSection)
        assertEquals(IssueCoverActivity::class.java.name, opened().first.component?.className)
        assertTrue(graph.recorded("event ClickShopIssueItem", "ListId=new_issues", "IssueId=${issue.issueId}"))

        val list = articles.articles!!
        viewModel.onArticleClick(list[1], 1, articles)
        until { graph.readerCalls.isNotEmpty() }
        val (method, args) = graph.readerCalls.single()
        assertEquals("openArticles", method)
        assertEquals(list.map { IssueArticleId(it.issueId, it.id) }, args[0])
        assertEquals(listOf(1, "Storefront"), args.subList(1, 3))
    }

    @Test
    fun seeAllOpensTheSectionsWholeList() {
        val viewModel = viewModel()
        val sections = sections(viewModel)

        viewModel.onViewAllArticlesClick(sections[3])
        val (allArticles) = opened()
        assertEquals(ExploreViewAllActivity::class.java.name, allArticles.component?.className)
        assertEquals(ArticlesTab("Free reads", "storefront_list_08"), allArticles.getParcelableExtra<ArticlesTab>("EXPLORE_TAB"))

        viewModel.onViewAllIssuesClick(sections[2] as IssuesSection)
        assertEquals(IssueListParams.TopicParams("New issues", "new_issues", "issues", 0, null, false),
            opened().first.getParcelableExtra<IssueListParams>(IssueListActivity.EXTRA_PARAMS))
        assertTrue(graph.recorded("event ClickShopViewAll", "ListId=new_issues"))

        viewModel.onViewAllIssuesClick(IssuesSection("followed_publications", "issues", "Following", emptyList()))
        assertEquals(IssueListNavigator.FOLLOWED_LIST, opened().first.component?.className)
    }

    @Test
    fun savingAnArticleNeedsASignedInUser() {
        val viewModel = viewModel()
        val article = sections(viewModel)[3].articles!![0]

        viewModel.onSaveArticleClick(article)
        assertEquals(emptySet<String>(), runBlocking { graph.savedArticles.getSavedArticlesIds() })

        runBlocking { graph.signIn() }
        viewModel.onSaveArticleClick(article)
        until { viewModel.savedArticleIds?.contains(article.uniqueStoryId) == true }
    }

    @Test
    fun theBundlesPageIsOfferedOnlyToSignedInUsersWithoutAnActiveBundle() {
        val viewModel = viewModel()
        val product = (sections(viewModel)[0] as BannerSection).banners!![2]

        viewModel.onBannerClick(product)
        val (signIn, requestCode) = opened()
        assertEquals(AuthenticationActivity::class.java.name, signIn.component?.className)
        assertEquals(1024, requestCode)

        signIn("reader@example.com", "reading", StubBackend.READER)
        viewModel.checkIfIsNotActiveSubscription()
        until { viewModel.dialogs.isNotEmpty() }
        assertTrue(viewModel.dialogs.single() is StorefrontDialog.AlreadySubscribed)

        signIn("guest@example.com", "browsing", 8)
        viewModel.onProductPageDeeplink(9900)
        val (page) = opened()
        assertEquals(AycrStartReadingActivity::class.java.name, page.component?.className)
        assertEquals(9900L, page.getLongExtra(AycrStartReadingActivity.EXTRA_PRODUCT_ID, 0))
        assertTrue(page.getBooleanExtra(AycrStartReadingActivity.EXTRA_IS_REACTIVATING_SUBSCRIPTION, false))

        backend.server.stop()
        viewModel.checkIfIsNotActiveSubscription()
        until { snackbar(viewModel) != null }
        assertEquals(1, viewModel.dialogs.size)
    }
}

private const val TIMEOUT = 20_000L

package com.calnovo.app.explore

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.calnovo.app.R
import com.calnovo.app.article.domain.ArticleSwipeInputExplore
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.consent.domain.model.ConsentCategory
import com.calnovo.app.explore.domain.ExploreInteractor
import com.calnovo.app.explore.domain.toStoryViewList
import com.calnovo.app.explore.model.ArticlesTab
import com.calnovo.app.explore.model.ExploreTab
import com.calnovo.app.explore.model.LatestNewsTab
import com.calnovo.app.explore.presentation.components.ExploreContent
import com.calnovo.app.explore.presentation.view.ExploreViewAllActivity
import com.calnovo.app.explore.presentation.view.ExploreViewAllScreen
import com.calnovo.app.explore.presentation.viewmodel.ExploreViewModel
import com.calnovo.app.explore.presentation.viewmodel.ExploreViewModel.Companion.EXTRA_EXPLORE_TAB
import com.calnovo.app.explore.presentation.viewmodel.ExploreViewModel.Companion.EXTRA_IS_LATEST_NEWS
import com.calnovo.core.navigation.NavigationDispatcher
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.services.StubBackend
import com.calnovo.services.service.FeaturedArticlesServiceImpl
import com.calnovo.services.service.LatestNewsServiceImpl
import com.calnovo.styles.Theme
import dagger.Lazy
import explore.ExploreNavigator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import testing.CatalogGraph
import testing.composeRules

@RunWith(RobolectricTestRunner::class)
class ExploreTest {

    private val backend = StubBackend()
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(composeRules(compose))

    private lateinit var graph: CatalogGraph
    private val viewModels = ViewModelStore()

    @Before
    fun setUp() = runBlocking {
        graph = CatalogGraph(backend)
        graph.start()
    }

    @After
    fun tearDown() {
        // The database stays open: the saved articles' shared subscription outlives the screen for a while.
        viewModels.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun interactor() = ExploreInteractor(
        Lazy { FeaturedArticlesServiceImpl(backend.adapter) }, Lazy { LatestNewsServiceImpl(backend.adapter) },
        graph.userManager, graph.configuration, graph.newsstands, graph.articleAnalytics, graph.consent,
    )

    private fun viewModel(latestNews: Boolean = false, tab: ExploreTab? = null): ExploreViewModel {
        val viewModel = ExploreViewModel(
            graph.context, SavedStateHandle(mapOf(EXTRA_IS_LATEST_NEWS to latestNews, EXTRA_EXPLORE_TAB to tab)),
            graph.configuration, graph.userManager, graph.newsstands, graph.sdk, graph.savedArticles, interactor(),
            graph.articleAnalytics, graph.consent,
        )
        // Kept in a store so that clearing it ends the view model's work, as leaving the screen does.
        return ViewModelProvider(viewModels, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = viewModel as T
        })["${viewModel.hashCode()}", ExploreViewModel::class.java]
    }

    private fun names(viewModel: ExploreViewModel) = viewModel.tabs.map { graph.context.getString(it.tabName) }

    private fun until(condition: () -> Boolean) {
        repeat(800) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("Condition not met")
    }

    private val owner = object : LifecycleOwner {
        override val lifecycle: Lifecycle get() = throw UnsupportedOperationException()
    }

    private fun saved() = runBlocking { graph.savedArticles.getSavedArticlesIds() }

    private fun show(viewModel: ExploreViewModel) = compose.setContent { Theme { ExploreContent(viewModel, WindowSize.Compact) } }

    private fun showsText(text: String) = compose.onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun exploreShowsTheAllowedTabsWithTheirArticlesAndSwitchesTabs() {
        val viewModel = viewModel()
        assertEquals(listOf("Trending", "Most read", "Free"), names(viewModel))
        show(viewModel)

        compose.waitUntil(TIMEOUT) { showsText("Why the Moon drifts away") && showsText("A telescope made of ice") }
        compose.onNodeWithText("Most read").performClick()

        assertEquals(1, viewModel.selectedTab)
        assertTrue(graph.recorded("event ActionOpenExploreTab", "ListId=ExploreMostRead"))
    }

    @Test
    fun personalTabsNeedASignedInUserAndRecommendationsConsent() = runBlocking {
        graph.signIn()
        graph.consent.acceptAll(graph.consent.getConsentSections())
        val viewModel = viewModel()
        assertEquals(listOf("For you", "Trending", "Most read", "Recommended", "Free"), names(viewModel))

        val recommended = interactor().getArticlesContent(ArticlesTab("Recommended", "article-recommendations"), 1)
        assertEquals(listOf(5001, 5003, 5002, 5004), recommended.map { it.id })

        until { true }
        // The user, having agreed to everything before, now refuses personalization.
        graph.consent.saveCurrentConsent(graph.consent.getConsentSections().map { it.copy(state = it.category != ConsentCategory.Personalization) })
        until { viewModel.tabs.size == 4 }
        assertEquals(listOf("For you", "Trending", "Most read", "Free"), names(viewModel))
    }

    @Test
    fun signingInReloadsTheTabsFromTheFirst() = runBlocking {
        val viewModel = viewModel()
        viewModel.onTabSelected(2)

        graph.signIn()

        until { viewModel.tabs.size == 5 }
        assertEquals(0, viewModel.selectedTab)
    }

    @Test
    fun pagesAreCountedFromOneAndEachFetchIsRecorded() = runBlocking {
        val tab = ArticlesTab("Free")
        assertEquals(listOf(5001, 5003, 5101), interactor().getArticlesContent(tab, 1).map { it.id })
        assertEquals(emptyList<Int>(), interactor().getArticlesContent(tab, 2).map { it.id })

        val records = graph.analytics()
        assertTrue(records.none { it.startsWith("event ActionExplorePagination") && "PaginationNumber=1" in it })
        assertTrue(graph.recorded("event ActionExplorePagination", "PaginationNumber=2"))
        assertEquals(1, records.count { it.startsWith("event EventShowFromYourFavorites") })
    }

    @Test
    fun latestNewsHasOneTabOfThePublicationsNewestArticles() {
        val viewModel = viewModel(latestNews = true)
        assertEquals(listOf("Latest news"), names(viewModel))
        assertEquals("", viewModel.tabs.single().listCode)
        show(viewModel)

        compose.waitUntil(TIMEOUT) { showsText("Chasing the shadow") }
        val articles = runBlocking { interactor().getArticlesContent(LatestNewsTab("latest-news"), 1) }
        assertEquals(listOf(5004, 5003, 5001, 5002), articles.map { it.id })
        viewModel.onResume(owner)
        assertTrue(graph.recorded("screen Explore/ScreenLatestNews"))
    }

    @Test
    fun openingAnArticleOpensTheReaderOnTheListWithItsPageAndTab() = runBlocking {
        val viewModel = viewModel()
        val stories = interactor().getArticlesContent(ArticlesTab("Trending", "trending_articles"), 1)
            .toStoryViewList()

        viewModel.onArticleClick(stories[1], 1, stories)
        until { graph.readerCalls.isNotEmpty() }

        val (method, args) = graph.readerCalls.single()
        assertEquals("openArticles", method)
        assertEquals(listOf(IssueArticleId(1001, 5001), IssueArticleId(1002, 5003), IssueArticleId(1201, 5201)), args[0])
        assertEquals(listOf(1, "ExploreTrending", "ExploreTrending"), args.subList(1, 4))
        val input = args[4] as ArticleSwipeInputExplore
        assertEquals(1, input.nextPage)
        assertEquals(ArticlesTab("Trending", "trending_articles"), input.exploreTab)
        assertTrue(graph.recorded("event ActionOpenExploreArticle"))
    }

    @Test
    fun anArticleIsSavedOnTheServerAndUnsavedAgain() = runBlocking {
        graph.signIn()
        val viewModel = viewModel()
        val article = interactor().getArticlesContent(ArticlesTab("Free"), 1).toStoryViewList().first()

        viewModel.onSaveArticleClick(article, false)
        until { viewModel.savedArticleIds?.contains(article.uniqueStoryId) == true && saved().isNotEmpty() }
        viewModel.onSaveArticleClick(article, true)
        until { viewModel.savedArticleIds?.isEmpty() == true && saved().isEmpty() && graph.recorded("event ActionDeleteArticle") }

        assertTrue(graph.recorded("event ActionSaveArticle", "Source=ExploreForYouTrending") &&
            graph.recorded("event ActionDeleteArticle", "Source=ExploreForYouTrending"))
    }

    @Test
    fun savingWithoutAConnectionShowsTheNetworkError() = runBlocking {
        graph.signIn()
        val viewModel = viewModel()
        val article = interactor().getArticlesContent(ArticlesTab("Free"), 1).toStoryViewList().first()
        backend.server.stop()

        viewModel.onSaveArticleClick(article, false)

        until { viewModel.snackbarState.currentSnackbarData != null }
        assertEquals(graph.context.getString(R.string.network_error), viewModel.snackbarState.currentSnackbarData?.message)
    }

    @Test
    fun aTabThatComesBackEmptyIsRemoved() {
        val viewModel = viewModel(tab = ArticlesTab("Nothing", "no_such_list"))
        show(viewModel)

        until {
            compose.waitForIdle()
            viewModel.tabs.isEmpty()
        }
        assertEquals(0, viewModel.selectedTab)
    }

    @Test
    fun withoutAConnectionATabOffersToRetryInsteadOfLeaving() {
        backend.server.stop()
        val viewModel = viewModel(tab = ArticlesTab("Free"))
        show(viewModel)

        compose.waitUntil(TIMEOUT) { showsText(graph.context.getString(R.string.network_error)) }
        assertEquals(1, viewModel.tabs.size)
    }

    @Test
    fun aTabIsSelectedByItsFieldAndUnknownFieldsAreIgnored() {
        val viewModel = viewModel()
        viewModel.selectTab("most_read")
        assertEquals(1, viewModel.selectedTab)
        viewModel.selectTab("unknown")
        assertEquals(1, viewModel.selectedTab)
    }

    @Test
    fun viewAllOpensOneListUnderItsName() {
        val dispatcher = NavigationDispatcher()
        ExploreNavigator(graph.context, dispatcher).navigateToFeaturedArticlesList(ArticlesTab("Free"))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        runBlocking { dispatcher.navigationCommands.first()(activity) }

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ExploreViewAllActivity::class.java.name, intent.component?.className)
        val tab = intent.getParcelableExtra<ArticlesTab>(EXTRA_EXPLORE_TAB)!!
        val viewModel = viewModel(tab = tab)
        var closed = false
        compose.setContent { Theme { ExploreViewAllScreen(viewModel, WindowSize.Compact) { closed = true } } }

        compose.onNodeWithText("Free").assertExists()
        compose.waitUntil(TIMEOUT) { showsText("Why the Moon drifts away") }
        compose.onNode(androidx.compose.ui.test.hasContentDescription(graph.context.getString(R.string.a11y_back_button_search))).performClick()
        assertTrue(closed)
    }

    @Test
    fun theExploreScreenIsRecordedWithTheFreeList() {
        viewModel().onResume(owner)
        assertTrue(graph.recorded("screen Explore/ScreenExploreMain", "ListId=storefront_list_08"))
    }
}

/** Pages load over the network and through Compose; on a loaded machine that takes a while. */
private const val TIMEOUT = 20_000L

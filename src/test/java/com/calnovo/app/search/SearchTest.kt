package com.calnovo.app.search

import analytics.SearchAnalytics
import analyticsdata.CalnovoAnalyticsRepositoryImpl
import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.calnovo.app.article.domain.ArticleSwipeInputSearch
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.issue.main.navigator.IssueListNavigator
import com.calnovo.app.issuelist.presentation.IssueListActivity
import arguments.IssueListParams.CategoryParams
import com.calnovo.app.issue.main.navigator.IssueNavigator
import com.calnovo.app.issue.main.presentation.view.IssueCoverActivity
import com.calnovo.app.search.main.domain.CategoriesInteractor
import com.calnovo.app.search.main.domain.SearchCategoryVisibility
import com.calnovo.app.search.main.domain.SearchResultsInteractor
import com.calnovo.app.search.main.domain.SearchTab
import com.calnovo.app.search.main.presentation.components.SearchTopBar
import com.calnovo.app.search.main.presentation.view.SearchResultsScreen
import com.calnovo.app.search.main.presentation.viewmodel.SearchCategoryListViewModel
import com.calnovo.app.search.main.presentation.viewmodel.SearchCategoryListViewModel.CategoryListState
import com.calnovo.app.search.main.presentation.viewmodel.SearchMainViewModel
import com.calnovo.app.search.main.presentation.viewmodel.SearchResultsViewModel
import com.calnovo.app.search.main.presentation.viewmodel.SearchTopBarViewModel
import com.calnovo.core.navigation.NavigationDispatcher
import com.calnovo.data.repository.CategoryRepositoryImpl
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.services.StubBackend
import com.calnovo.styles.Theme
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.Issue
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
import recentsearch.RecentSearchRepository
import remote.ApiService
import testing.CatalogGraph
import testing.composeRules

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    private val backend = StubBackend()
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(composeRules(compose))

    private lateinit var graph: CatalogGraph
    private lateinit var analytics: SearchAnalytics
    private val dispatcher = NavigationDispatcher()
    private val viewModels = ViewModelStore()

    @Before
    fun setUp() = runBlocking {
        graph = CatalogGraph(backend)
        graph.start()
        analytics = SearchAnalytics(CalnovoAnalyticsRepositoryImpl(graph.context))
    }

    @After
    fun tearDown() {
        viewModels.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Kept in a store so that clearing it ends the view model's work, as leaving the screen does. */
    private fun <T : ViewModel> kept(viewModel: T): T = ViewModelProvider(viewModels, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <V : ViewModel> create(modelClass: Class<V>) = viewModel as V
    })["${viewModel.hashCode()}", viewModel.javaClass]

    private fun until(condition: () -> Boolean) {
        repeat(800) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("Condition not met")
    }

    private fun results(query: String) = kept(
        SearchResultsViewModel(
            SavedStateHandle(mapOf("query" to query)), graph.context,
            SearchResultsInteractor(graph.catalog, graph.newsstands, graph.configuration, graph.savedArticles),
            graph.sdk, graph.savedArticles, IssueNavigator(graph.context, dispatcher), analytics,
        )
    )

    private fun categories() = kept(
        SearchCategoryListViewModel(
            CategoriesInteractor(graph.newsstands, CategoryRepositoryImpl(graph.database, backend.adapter.create(ApiService::class.java))),
            IssueListNavigator(graph.context, dispatcher), analytics,
        )
    )

    /** The next navigation command, carried out on an activity; the activity it starts. */
    private fun navigated() = Robolectric.buildActivity(Activity::class.java).setup().get().let { activity ->
        runBlocking { dispatcher.navigationCommands.first()(activity) }
        shadowOf(activity).nextStartedActivity
    }

    private suspend fun foundStories(query: String) =
        SearchResultsInteractor(graph.catalog, graph.newsstands, graph.configuration, graph.savedArticles).searchStories(query)

    @Test
    fun theStartScreenShowsCategoriesAsConfiguredAndIsRecorded() {
        val viewModel = SearchMainViewModel(SearchCategoryVisibility(graph.configuration), analytics)
        assertTrue(viewModel.showCategories)
        viewModel.onResume(Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).get())
        assertTrue(graph.recorded("screen Search/ScreenSearch"))
    }

    @Test
    fun categoriesAreFetchedOnFirstUseAndOpenTheirIssueList() {
        val viewModel = categories()
        until { viewModel.state is CategoryListState.Data && !viewModel.isRefreshing }
        val loaded = (viewModel.state as CategoryListState.Data).categories
        assertEquals(listOf("Science", "Technology", "Travel"), loaded.map { it.name })

        viewModel.navigateToCategory(loaded[1])

        val intent = navigated()
        assertEquals(IssueListActivity::class.java.name, intent.component?.className)
        assertEquals(CategoryParams("Technology", 11, false), intent.getParcelableExtra<CategoryParams>(IssueListActivity.EXTRA_PARAMS))
        assertTrue(graph.recorded("event ClickSearchCategory", "CategoryId=11"))
    }

    @Test
    fun aFailedRefreshKeepsTheCategoriesShown() {
        val viewModel = categories()
        until { viewModel.state is CategoryListState.Data }
        backend.server.stop()

        viewModel.refreshCategories()

        until { !viewModel.isRefreshing }
        assertTrue(viewModel.state is CategoryListState.Data)
    }

    @Test
    fun withoutAConnectionAndNoCategoriesARetryIsOffered() {
        backend.server.stop()
        val viewModel = categories()
        until { viewModel.state != null }

        viewModel.refreshCategories()

        until { !viewModel.isRefreshing }
        assertEquals(CategoryListState.NoNetworkError, viewModel.state)
    }

    @Test
    fun aQueryOfTwoCharactersOrMoreIsKeptAndSearchedWithPastSearchesSuggested() {
        val preferences = graph.context.getSharedPreferences("search", Context.MODE_PRIVATE)
        val topBar = kept(SearchTopBarViewModel(RecentSearchRepository(preferences)))
        val searched = mutableListOf<String>()
        compose.setContent { Theme { SearchTopBar(topBar, { searched += it }) } }

        compose.onNode(hasSetTextAction()).performTextInput("m")
        compose.onNode(hasSetTextAction()).performImeAction()
        assertEquals(emptyList<String>(), searched)
        compose.onNode(hasSetTextAction()).performTextInput("ars")
        compose.onNode(hasSetTextAction()).performImeAction()
        assertEquals(listOf("mars"), searched)

        RecentSearchRepository(preferences).saveRecentSearch("Moon landing")
        val next = kept(SearchTopBarViewModel(RecentSearchRepository(preferences)))
        until { next.querySuggestions == listOf("Moon landing", "mars") }
        next.updateQuery("mo")
        assertEquals(listOf("Moon landing"), next.querySuggestions)
    }

    @Test
    fun resultsComeInATabPerConfiguredKindWithTheirCounts() {
        val viewModel = results("orbit")
        assertTrue(viewModel.tabs[0] is SearchTab.StoriesTab && viewModel.tabs[1] is SearchTab.PublicationsTab)
        compose.setContent {
            Theme { SearchResultsScreen(kept(SearchTopBarViewModel(RecentSearchRepository(graph.preferences))), viewModel, WindowSize.Compact, {}, {}) }
        }

        compose.waitUntil(TIMEOUT) {
            compose.onAllNodes(androidx.compose.ui.test.hasText("Publications (3)")).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithText("Stories (0)").assertExists()
        assertTrue(graph.recorded("event ActionSearch", "Query=orbit"))
    }

    @Test
    fun storiesArePagedFromOneAndMarkedSaved() = runBlocking {
        assertEquals(listOf(5001, 5003, 5002, 5101, 5004), foundStories("the").map { it.id })
        assertEquals(emptyList<Int>(), SearchResultsInteractor(graph.catalog, graph.newsstands, graph.configuration, graph.savedArticles)
            .searchStories("the", 2).map { it.id })
        assertEquals(listOf(false), foundStories("keyboard").map { it.isSaved })
    }

    @Test
    fun openingAStoryOpensTheReaderOnTheResultsWithMoreToLoad() = runBlocking {
        val viewModel = results("the")
        val stories = foundStories("the")

        viewModel.onArticleClick(stories[3], 3, stories)
        until { graph.readerCalls.isNotEmpty() }

        val (method, args) = graph.readerCalls.single()
        assertEquals("openArticles", method)
        assertEquals(IssueArticleId(1101, 5101), (args[0] as List<*>)[3])
        assertEquals(listOf(3, "Search", "Search"), args.subList(1, 4))
        val input = args[4] as ArticleSwipeInputSearch
        assertEquals(1, input.nextPage)
        assertEquals("the", input.query)
        assertTrue(graph.recorded("event ClickSearchArticle", "Position=3", "Query=the"))
    }

    @Test
    fun aStoryWithoutAnIssueIsNotOpened() = runBlocking {
        val viewModel = results("moon")
        val story = foundStories("moon").single().copy(relatedIssue = null)

        viewModel.onArticleClick(story, 0, listOf(story))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(emptyList<Any>(), graph.readerCalls)
        assertTrue(!graph.recorded("event ClickSearchArticle"))
    }

    @Test
    fun openingAPublicationOpensItsIssuePage() {
        val viewModel = results("orbit")
        val issue = Issue(1002, 100, "April 2025")

        viewModel.onIssueClick(issue, 1, View(graph.context))

        val intent = navigated()
        assertEquals(IssueCoverActivity::class.java.name, intent.component?.className)
        assertEquals(issue, intent.getParcelableExtra<Issue>(IssueCoverActivity.EXTRA_ISSUE))
        assertEquals("PublicationSearchResults", intent.getStringExtra(IssueCoverActivity.EXTRA_SOURCE_SCREEN))
        assertTrue(graph.recorded("event ClickSearchPublication", "Position=1", "Query=orbit"))
    }

    @Test
    fun aStoryIsSavedFromTheResults() = runBlocking {
        graph.signIn()
        val viewModel = results("keyboard")
        val story = foundStories("keyboard").single()

        viewModel.onSaveArticleClick(story, false)

        until { viewModel.savedArticleIds == setOf(story.uniqueStoryId) && graph.recorded("event ActionSaveArticle", "Source=Search") }
        assertEquals(listOf(true), foundStories("keyboard").map { it.isSaved })
    }

    @Test
    fun savingSignedOutIsOnlyRecorded() = runBlocking {
        val viewModel = results("keyboard")

        viewModel.onSaveArticleClick(foundStories("keyboard").single(), false)

        assertTrue(graph.recorded("event ClickSaveArticleSignedOut", "CardAction=true"))
        assertEquals(emptySet<String>(), graph.savedArticles.getSavedArticlesIds())
    }
}

/** Pages load over the network and through Compose; on a loaded machine that takes a while. */
private const val TIMEOUT = 20_000L

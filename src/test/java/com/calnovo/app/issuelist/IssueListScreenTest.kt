package com.calnovo.app.issuelist

import analyticsdata.CalnovoAnalyticsRepositoryImpl
import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.paging.PagingSource
import app.flags.ResourceStringProvider
import arguments.IssueListParams
import arguments.IssueListParams.CampaignParams
import com.calnovo.app.base.presentation.mapper.NewsstandsConverter
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.issue.main.navigator.IssueNavigator
import com.calnovo.app.issue.main.presentation.view.IssueCoverActivity
import com.calnovo.app.issuelist.domain.interactor.CampaignIssueListInteractor
import com.calnovo.app.issuelist.domain.interactor.CategoryIssueListInteractor
import com.calnovo.app.issuelist.domain.interactor.PublicationIssueListInteractor
import com.calnovo.app.issuelist.domain.interactor.SimilaritiesRecommendationsIssueListInteractor
import com.calnovo.app.issuelist.domain.interactor.TopicIssueListInteractor
import com.calnovo.app.issuelist.domain.interactor.UserRecommendationsIssueListInteractor
import com.calnovo.app.issuelist.domain.interactor.filter.CategoryFilterableInteractor
import com.calnovo.app.issuelist.domain.interactor.filter.LanguageFilterableInteractor
import com.calnovo.app.issuelist.domain.model.IssueListFilter
import com.calnovo.app.issuelist.presentation.IssueListActivity
import com.calnovo.app.issuelist.presentation.IssueListScreen
import com.calnovo.app.issuelist.presentation.viewmodel.IssueListViewModel
import com.calnovo.core.navigation.NavigationDispatcher
import com.calnovo.services.StubBackend
import com.calnovo.styles.Theme
import interactors.InteractorProvider
import issuelist.IssueListAnalytics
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
import recommendation.RecommendationService
import remote.ApiService
import testing.CatalogGraph
import testing.composeRules

/** The issue-list screen over the view model and the interactor the provider picks, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class IssueListScreenTest {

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

    /** The view model as the component builds it for an intent's params. */
    private fun viewModel(intent: Intent): IssueListViewModel {
        val analytics = IssueListAnalytics(CalnovoAnalyticsRepositoryImpl(graph.context))
        val navigator = IssueNavigator(graph.context, dispatcher)
        val api = backend.adapter.create(ApiService::class.java)
        val resources = ResourceStringProvider(graph.context.resources)
        val languages = LanguageFilterableInteractor(graph.context, api)
        val converter = NewsstandsConverter(graph.savedArticles)
        val recommendations = RecommendationService(backend.adapter)
        val provider = InteractorProvider(
            { CategoryIssueListInteractor(graph.catalog, graph.newsstands, resources, languages, analytics, navigator) },
            {
                CampaignIssueListInteractor(
                    graph.catalog, graph.newsstands, resources, languages,
                    CategoryFilterableInteractor(graph.context, api, graph.newsstands), analytics, navigator,
                )
            },
            { TopicIssueListInteractor(graph.catalog, graph.newsstands, graph.userManager, languages, converter, analytics, navigator) },
            { PublicationIssueListInteractor(graph.catalog, graph.newsstands, converter, analytics, navigator) },
            { SimilaritiesRecommendationsIssueListInteractor(graph.userManager, recommendations, graph.configuration, analytics, navigator) },
            { UserRecommendationsIssueListInteractor(graph.userManager, recommendations, graph.configuration, analytics, navigator) },
        )
        val params = intent.getParcelableExtra<IssueListParams>(IssueListActivity.EXTRA_PARAMS)
        val viewModel = IssueListViewModel(SavedStateHandle(mapOf("params" to params)), graph.context, provider)
        return ViewModelProvider(viewModels, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <V : ViewModel> create(modelClass: Class<V>) = viewModel as V
        })["${viewModel.hashCode()}", IssueListViewModel::class.java]
    }

    private fun until(condition: () -> Boolean) {
        repeat(800) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("Condition not met")
    }

    @Test
    fun `a publication's list shows its issues under its title, is tracked, and opens a tapped issue`() {
        val intent = IssueListActivity.getPublicationListIntent(graph.context, "Recent issues", "Special issues", 0, 100)
        val viewModel = viewModel(intent)
        compose.setContent { Theme { IssueListScreen(viewModel, WindowSize.Compact, goBack = {}) } }

        compose.waitUntil(TIMEOUT) { compose.onAllNodes(hasText("April 2025")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Recent issues").assertExists()
        compose.onNodeWithText("Special: Eclipses").assertExists()
        assertTrue(graph.recorded("screen ScreenPublicationIssueList", "PublicationId=100", "ListCode=0"))

        compose.onNodeWithText("April 2025").performClick()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        runBlocking { dispatcher.navigationCommands.first()(activity) }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(IssueCoverActivity::class.java.name, opened.component?.className)
        assertEquals(1002, opened.getParcelableExtra<Issue>(IssueCoverActivity.EXTRA_ISSUE)?.issueId)
        assertTrue(graph.recorded("event ClickIssueListItem", "IssueId=1002", "Position=1", "ListType=Publication"))
    }

    @Test
    fun `choosing a sort in the sheet reloads the category list in that order and keeps it`() {
        val viewModel = viewModel(IssueListActivity.getCategoryIntent(graph.context, 10, "Science", false))
        compose.setContent { Theme { IssueListScreen(viewModel, WindowSize.Compact, goBack = {}) } }
        compose.waitUntil(TIMEOUT) { compose.onAllNodes(hasText("Spring 2025")).fetchSemanticsNodes().isNotEmpty() }

        viewModel.onSortByClick()
        // The sheet slides in; its option is chosen through its click action rather than a touch at a moving spot.
        compose.onNodeWithText("A to Z").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        compose.mainClock.advanceTimeBy(400) // the sheet closes and applies the choice after a short pause
        compose.waitUntil(TIMEOUT) { viewModel.getSort() == CategoryIssueListInteractor.SORT_ALPHABETICAL_VALUE }
        assertEquals("name", (viewModel.params as IssueListParams.CategoryParams).sortBy)
        assertTrue(graph.recorded("event ActionSortBy", "CategoryId=10", "SortedBy=Title A-Z"))
    }

    @Test
    fun `a chosen filter is counted and kept in the saved params, and resetting clears it`() {
        val viewModel = viewModel(IssueListActivity.getCampaignIntent(graph.context, "summer_list", "Summer", "summer", false))
        until { viewModel.filterOptions.isNotEmpty() }
        assertEquals(0, viewModel.appliedFilters)

        val language = viewModel.filterOptions.first { it.type == IssueListFilter.Type.Language }
        viewModel.updateCurrentFilter(IssueListFilter.Type.Language, language.options.first { it.key == "es" })

        assertEquals(1, viewModel.appliedFilters)
        assertEquals("es", (viewModel.params as CampaignParams).language)
        assertTrue(graph.recorded("event FilterApplied", "ListType=Campaign", "FilterBy=Language"))

        viewModel.resetFilters()
        until { viewModel.appliedFilters == 0 }
        assertEquals("", (viewModel.params as CampaignParams).language)
        assertTrue(graph.recorded("event FilterReset", "ListType=Campaign"))
    }

    private fun firstPage(intent: Intent): List<Int> = viewModel(intent).let { viewModel ->
        val page = runBlocking { viewModel.interactor.Source(viewModel.params).load(PagingSource.LoadParams.Refresh(null, 3, false)) }
        (page as PagingSource.LoadResult.Page).data.map { it.issueId }
    }

    @Test
    fun `a storefront section's list pages all its issues, newest first`() {
        val intent = IssueListActivity.getTopicIntent(graph.context, "new_issues", "New issues", "issues", 0, null, false)
        assertEquals(listOf(1201, 1003, 1002), firstPage(intent))
    }

    @Test
    fun `recommendations for the user come from what the library holds, and need a signed-in user`() {
        graph.preferences.edit().putInt("KEY_NEWSSTAND_ID", 1).commit()
        val intent = IssueListActivity.getUserRecommendationsIntent(graph.context, "For you")
        assertEquals(emptyList<Int>(), firstPage(intent))

        runBlocking { graph.signIn() }
        assertEquals(listOf(1101), firstPage(intent))
    }

    @Test
    fun `only a finished purchase or sign-in is passed back to the list's caller`() {
        val activity = Robolectric.buildActivity(IssueListActivity::class.java, IssueListActivity.getUserRecommendationsIntent(graph.context, "For you")).get()
        val onActivityResult = Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }

        onActivityResult.invoke(activity, 1010, Activity.RESULT_OK, null)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        onActivityResult.invoke(activity, 1011, Activity.RESULT_OK, null)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}

private const val TIMEOUT = 20_000L

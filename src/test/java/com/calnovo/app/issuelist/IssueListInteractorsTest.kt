package com.calnovo.app.issuelist

import analyticsdata.CalnovoAnalyticsRepositoryImpl
import android.app.Activity
import android.content.Context
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import app.flags.ResourceStringProvider
import app.tracking.LogAnalyticsTracker
import arguments.IssueListParams.CampaignParams
import arguments.IssueListParams.CategoryParams
import arguments.IssueListParams.RelatedRecommendationsParams
import com.calnovo.app.issue.main.navigator.IssueNavigator
import com.calnovo.app.issue.main.presentation.view.IssueCoverActivity
import com.calnovo.app.issuelist.domain.interactor.BaseIssueListInteractor
import com.calnovo.app.issuelist.domain.interactor.CampaignIssueListInteractor
import com.calnovo.app.issuelist.domain.interactor.CategoryIssueListInteractor
import com.calnovo.app.issuelist.domain.interactor.SimilaritiesRecommendationsIssueListInteractor
import com.calnovo.app.issuelist.domain.interactor.filter.CategoryFilterableInteractor
import com.calnovo.app.issuelist.domain.interactor.filter.LanguageFilterableInteractor
import com.calnovo.app.issuelist.domain.model.IssueListFilter
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager
import modules.ConfigurationModule
import com.calnovo.core.navigation.NavigationDispatcher
import com.calnovo.data.db.AppDatabase
import com.calnovo.data.repository.NewsstandsRepositoryImpl
import com.calnovo.data.repository.UserRepositoryImpl
import com.calnovo.services.StubBackend
import com.calnovo.services.service.NewsstandsServiceImpl
import issuelist.IssueListAnalytics
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.Issue
import model.NewsstandIssueCount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import recommendation.RecommendationService
import remote.ApiService

/** The issue lists' interactors as the component builds them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class IssueListInteractorsTest {

    @get:Rule
    val backend = StubBackend()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val database = AppDatabase.provideDatabase(context)
    private val dispatcher = NavigationDispatcher()
    private val trackers = AnalyticsTrackerManager()
    private val analytics = IssueListAnalytics(CalnovoAnalyticsRepositoryImpl(context))
    private val resources = ResourceStringProvider(context.resources)

    private val service by lazy { NewsstandsServiceImpl(backend.adapter, StubBackend.PROJECT_ID) }
    private val newsstands by lazy { NewsstandsRepositoryImpl(database, service) }
    private val api by lazy { backend.adapter.create(ApiService::class.java) }

    private val category by lazy {
        CategoryIssueListInteractor(service, newsstands, resources, LanguageFilterableInteractor(context, api), analytics, IssueNavigator(context, dispatcher))
    }
    private val campaign by lazy {
        CampaignIssueListInteractor(
            service, newsstands, resources, LanguageFilterableInteractor(context, api),
            CategoryFilterableInteractor(context, api, newsstands), analytics, IssueNavigator(context, dispatcher),
        )
    }

    private fun saveNewsstand(id: Int) = runBlocking { newsstands.save(NewsstandIssueCount(id, "ns$id", "US")) }

    private fun <T : arguments.IssueListParams> BaseIssueListInteractor<T>.page(params: T, page: Int?, size: Int) = runBlocking {
        getPager(params).flow // the pager is built as the screen builds it
        Source(params).load(PagingSource.LoadParams.Refresh(page, size, false))
    }

    private fun PagingSource.LoadResult<Int, Issue>.ids() = (this as PagingSource.LoadResult.Page).data.map { it.issueId }

    private fun events() = ShadowLog.getLogsForTag(LogAnalyticsTracker.TAG).map { it.msg }

    @After
    fun tearDown() = database.close()

    @Test
    fun `a category list pages its issues, most popular first, and stops after an empty page`() {
        saveNewsstand(1)
        val params = CategoryParams("Science", 10, canShare = false)

        val first = category.page(params, null, 3) as PagingSource.LoadResult.Page
        assertEquals(listOf(1101, 1003, 1002), first.data.map { it.issueId })
        assertNull(first.prevKey)
        assertEquals(2, first.nextKey)
        val last = category.page(params, 3, 3) as PagingSource.LoadResult.Page
        assertEquals(emptyList<Issue>(), last.data)
        assertEquals(2, last.prevKey)
        assertNull(last.nextKey)
    }

    @Test
    fun `sorting a category list by title changes the order and is tracked`() {
        saveNewsstand(1)
        val params = CategoryParams("Science", 10, canShare = false)

        category.updateSort(CategoryIssueListInteractor.SORT_ALPHABETICAL_VALUE, params)

        assertEquals("name", category.getSort(params))
        assertEquals(listOf(1101, 1002, 1001, 1003), category.page(params, 1, 10).ids())
        assertTrue(events().any { it.contains("ActionSortBy") && it.contains("SortedBy=Title A-Z") })
    }

    @Test
    fun `a campaign list offers language and category filters and applies the chosen ones`() = runBlocking {
        saveNewsstand(1)
        val params = CampaignParams("Summer", "list-1", "summer", canShare = true)
        assertEquals(listOf(1201, 1202), campaign.page(params, 1, 10).ids())

        val (language, categories) = campaign.getFilterOptions()
        assertEquals(IssueListFilter.Type.Language, language.type)
        assertEquals(listOf("", "en", "es"), language.options.map { it.key })
        assertEquals(listOf("", "10", "11", "12"), categories.options.map { it.key })

        campaign.updateFilters(listOf(language.copy(selected = language.options[1]), categories), params)
        assertEquals("en", params.language)
        assertNull(params.category)
        assertEquals(emptyList<Int>(), campaign.page(params, 1, 10).ids())

        campaign.updateFilters(listOf(language, categories.copy(selected = categories.options[3])), params)
        assertEquals(listOf(1201, 1202), campaign.page(params, 1, 10).ids())
    }

    @Test
    fun `opening an issue from a campaign list carries the campaign code and tracks the click`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val issue = Issue(1201, 102, "Mayo 2025")

        campaign.navigateToIssueDetail(CampaignParams("Summer", "list-1", "summer", true), issue, 0, activity.window.decorView, "CompactList")
        runBlocking { dispatcher.navigationCommands.first()(activity) }

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(IssueCoverActivity::class.java.name, started.component?.className)
        assertEquals("summer", started.getStringExtra(IssueCoverActivity.EXTRA_CAMPAIGN_CODE))
        assertTrue(events().any { it.contains("ClickIssueListItem") && it.contains("CampaignCode=summer") })
    }

    @Test
    fun `recommendations are issues of other publications sharing a category`() {
        context.getSharedPreferences("calnovo_user_prefs", Context.MODE_PRIVATE).edit().putInt("KEY_NEWSSTAND_ID", 1).commit()
        val configuration = ConfigurationModule().provideConfiguration(context)
        val userManager = ConfigurationModule().provideUserManager(
            context.getSharedPreferences("calnovo_user_prefs", Context.MODE_PRIVATE), configuration, UserRepositoryImpl(database)
        )
        val recommendations = SimilaritiesRecommendationsIssueListInteractor(
            userManager, RecommendationService(backend.adapter), configuration, analytics, IssueNavigator(context, dispatcher)
        )

        assertEquals(listOf(1003, 1002, 1001), recommendations.page(RelatedRecommendationsParams("Like Circuit", "101"), 1, 10).ids())
    }

    @Test
    fun `a failing request ends the page load in an error instead of throwing`() {
        saveNewsstand(404)

        val result = category.page(CategoryParams("Science", 10, canShare = false), 1, 10)

        assertTrue(result is PagingSource.LoadResult.Error)
    }
}

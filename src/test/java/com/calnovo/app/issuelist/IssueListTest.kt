/*
 * Robolectric tests of the issue-list screen for each kind of list: publication, category,
 * campaign, storefront topic and recommendations. They start the screen from its intent factories
 * and take its IssueListViewModel. They then read pages straight from the view model's
 * interactor's paging source, and compare them with on-screen text, analytics records and started
 * activities. `open` stores a newsstand before it starts the screen, so the id passed in (404 in
 * the failure test) decides what the backend returns. Reflection reaches the view model's private
 * pager scope and the activity's protected `onActivityResult`.
 */
package com.calnovo.app.issuelist

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import arguments.IssueListParams.CampaignParams
import arguments.IssueListParams.CategoryParams
import com.calnovo.app.CalnovoApplication
import com.calnovo.app.issue.main.presentation.view.IssueCoverActivity
import com.calnovo.app.issue.signIn
import com.calnovo.app.issue.storeNewsstand
import com.calnovo.app.issuelist.domain.interactor.CategoryIssueListInteractor
import com.calnovo.app.issuelist.domain.model.IssueListFilter
import com.calnovo.app.issuelist.presentation.IssueListActivity
import com.calnovo.app.issuelist.presentation.viewmodel.IssueListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import model.Issue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import resources.StringResources
import testing.Program
import testing.recorded

/** The issue lists as the program opens them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class)
// By name, the two tests that look at no grid come last: after them a later list did not draw its grid.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class IssueListTest {

    @get:Rule
    val program = Program()
    /**
     * This getter reads `program.application` each time it is used.
     */
    private val app get() = program.application

    /**
     * The newsstand is stored before the screen starts, so it is in place for the screen's first
     * load. It defaults to 1.
     */
    private fun open(intent: Intent, newsstand: Int = 1): IssueListViewModel {
        program.storeNewsstand(newsstand)
        return ViewModelProvider(program.start(IssueListActivity::class.java, intent))[IssueListViewModel::class.java]
    }

    /** A page as the screen's pager loads it. */
    private fun IssueListViewModel.page(key: Int? = 1, size: Int = 10) =
        runBlocking { interactor.Source(params).load(LoadParams.Refresh(key, size, false)) } as LoadResult.Page<Int, Issue>

    /**
     * `page` builds a new Source from the view model's current `params` on every call, so `ids`
     * reflects any sort or filter already applied. A null key loads the first page: in the
     * category test, `page(null, 3)` gives prevKey null and nextKey 2.
     */
    private fun IssueListViewModel.ids(key: Int? = 1, size: Int = 10) = page(key, size).data.map { it.issueId }

    @Test
    fun `a publication's recent issues list only those, newest first, are tracked, and open a tapped issue for a result`() {
        // This test starts the screen itself instead of calling `open`, so it stores the default
        // newsstand here.
        program.storeNewsstand()
        val screen = program.start(IssueListActivity::class.java, IssueListActivity.getPublicationListIntent(app, "Recent issues", "Special issues", 0, 0))
        // 1002 (April 2025) comes before 1001, newest first, and both come from publication 100,
        // as the tracked screen record shows.
        assertEquals(listOf(1002, 1001), ViewModelProvider(screen)[IssueListViewModel::class.java].ids())
        program.compose.onNodeWithText("Recent issues").assertExists()
        assertTrue(recorded("screen ScreenPublicationIssueList", "PublicationId=100", "ListCode=0"))

        program.press("April 2025")
        // The tapped issue is started for a result. Its request code 1011 is the same code the
        // last test shows being passed back to the caller.
        val opened = program.waitFor { shadowOf(screen).nextStartedActivityForResult }
        assertEquals(1011 to 1002, opened.requestCode to opened.intent.getParcelableExtra<Issue>(IssueCoverActivity.EXTRA_ISSUE)?.issueId)
        assertTrue(recorded("event ClickIssueListItem", "IssueId=1002", "Position=0", "ListType=Publication"))
    }

    @Test
    fun `a category list pages its issues most popular first, and a sort chosen in the sheet reorders it and is kept`() {
        val list = open(IssueListActivity.getCategoryIntent(app, 10, "Science", false))
        val first = list.page(null, 3)
        // With pages of 3, the first page holds three of the category's four issues and points to
        // key 2.
        assertEquals(listOf(1101, 1003, 1002) to (null to 2), first.data.map { it.issueId } to (first.prevKey to first.nextKey))
        // Key 3 is past the end: the page is empty, its prevKey is 2 and its nextKey is null.
        val last = list.page(3, 3)
        assertEquals(emptyList<Int>() to (2 to null), last.data.map { it.issueId } to (last.prevKey to last.nextKey))

        program.shows("Spring 2025")
        // Opens the sort sheet through the view model rather than a button on screen.
        list.onSortByClick()
        // The sheet slides in; its option is chosen through its click action rather than a touch at a moving spot.
        program.shows("A to Z")
        program.compose.onNodeWithText("A to Z").performSemanticsAction(SemanticsActions.OnClick)
        // The chosen sort is applied asynchronously, so the test polls until `getSort` reports the
        // alphabetical value.
        program.waitFor { (list.getSort() == CategoryIssueListInteractor.SORT_ALPHABETICAL_VALUE).takeIf { it } }
        // The alphabetical sort is stored in the list's params as sortBy "name", which is why the
        // next page read comes back in title order.
        assertEquals("name", (list.params as CategoryParams).sortBy)
        // All four issues fit on one default page of 10, now ordered by title.
        assertEquals(listOf(1101, 1002, 1001, 1003), list.ids())
        assertTrue(recorded("event ActionSortBy", "CategoryId=10", "SortedBy=Title A-Z"))
    }

    @Test
    fun `a campaign list's filters narrow it, are counted and reset, and an issue opened from it carries the campaign`() {
        val list = open(IssueListActivity.getCampaignIntent(app, "summer_list", "Summer", "summer", false))
        // Filter options arrive asynchronously. The first group is language and the second is
        // category, and each group starts with an empty key.
        val (language, categories) = program.waitFor { list.filterOptions.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("", "en", "es") to listOf("", "10", "11", "12"), language.options.map { it.key } to categories.options.map { it.key })
        assertEquals(listOf(1201, 1202), list.ids())

        // Choosing "en" counts one applied filter and writes the language into the campaign
        // params. No campaign issue matches it, so the next page is empty.
        list.updateCurrentFilter(IssueListFilter.Type.Language, language.options.first { it.key == "en" })
        assertEquals(1 to "en", list.appliedFilters to (list.params as CampaignParams).language)
        assertEquals(emptyList<Int>(), list.ids())
        assertTrue(recorded("event FilterApplied", "ListType=Campaign", "FilterBy=Language"))

        list.resetFilters()
        // The reset lowers the applied count asynchronously, so the count is polled before the
        // params are checked.
        program.waitFor { (list.appliedFilters == 0).takeIf { it } }
        // After the reset, the language param returns to the empty key, which is the first option
        // of the group.
        assertEquals("", (list.params as CampaignParams).language)
        assertTrue(recorded("event FilterReset", "ListType=Campaign"))

        program.press("Mayo 2025")
        // The issue cover screen opened from a campaign list receives the campaign code that was
        // given to `getCampaignIntent`.
        assertEquals("summer", program.nextStarted().getStringExtra(IssueCoverActivity.EXTRA_CAMPAIGN_CODE))
        assertTrue(recorded("event ClickIssueListItem", "CampaignCode=summer"))
    }

    @Test
    fun `a storefront section's list is newest first and recommendations come from the user's newsstand and library`() {
        // Only the first three issues of the section are read, and they are newest first.
        assertEquals(listOf(1201, 1003, 1002), open(IssueListActivity.getTopicIntent(app, "new_issues", "New issues", "issues", 0, null, false)).ids(null, 3))

        // The newsstand id is also written to the user preferences, using `commit` so that the
        // write finishes before the recommendation screens open.
        app.getSharedPreferences("calnovo_user_prefs", Context.MODE_PRIVATE).edit().putInt("KEY_NEWSSTAND_ID", 1).commit()
        assertEquals(listOf(1003, 1002, 1001), open(IssueListActivity.getRelatedRecommendationsIntent(app, "101", "Like Circuit")).ids())
        val forYou = IssueListActivity.getUserRecommendationsIntent(app, "For you")
        // The same "For you" intent lists nothing while no one is signed in, and lists issue 1101
        // after `signIn`.
        assertEquals(emptyList<Int>(), open(forYou).ids())
        program.signIn()
        assertEquals(listOf(1101), open(forYou).ids())
    }

    @Test
    fun `a failing request shows the error screen`() {
        // Newsstand 404 makes the list's request fail, which leads to the generic error title.
        open(IssueListActivity.getCategoryIntent(app, 10, "Science", false), newsstand = 404)
        program.shows(app.getString(StringResources.generic_error_title))
    }

    @Test
    fun `leaving the list stops its pager`() {
        val screen = program.start(IssueListActivity::class.java, IssueListActivity.getUserRecommendationsIntent(app, "For you"))
        val list = ViewModelProvider(screen)[IssueListViewModel::class.java]
        // `pagerScope` is private and is reached by its field name, so renaming the field breaks
        // this test.
        val pagerScope = IssueListViewModel::class.java.getDeclaredField("pagerScope").apply { isAccessible = true }

        // Clearing the activity's ViewModelStore clears the view model, and the test expects that
        // to cancel the pager's scope.
        screen.viewModelStore.clear()
        assertFalse((pagerScope.get(list) as CoroutineScope).isActive)
    }

    @Test
    fun `only a finished purchase or sign-in is passed back to the list's caller`() {
        val screen = program.start(IssueListActivity::class.java, IssueListActivity.getUserRecommendationsIntent(app, "For you"))
        // `onActivityResult` is protected on Activity, so it is looked up on Activity and called
        // through reflection.
        val onActivityResult = Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }

        // A RESULT_OK for request 1010 leaves the screen's own result at RESULT_CANCELED. The same
        // result for 1011, the issue-open request code, sets it to RESULT_OK.
        onActivityResult.invoke(screen, 1010, Activity.RESULT_OK, null)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        onActivityResult.invoke(screen, 1011, Activity.RESULT_OK, null)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}

/*
 * Opens the home screen on its Search tab and walks the Compose UI: categories, queries, result
 * counts per kind and the screens each result starts. Helpers wait for the SearchFragment, for
 * text to appear and for a started activity of a given class; some tests reach the view models
 * through ViewModelProvider or reflection to drive refresh, suggestions and clicks directly.
 */
package com.calnovo.app.search

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import arguments.IssueListParams.CategoryParams
import com.calnovo.app.CalnovoApplication
import com.calnovo.app.article.domain.ArticleSwipeInputSearch
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.issue.main.presentation.view.IssueCoverActivity
import com.calnovo.app.issuelist.presentation.IssueListActivity
import com.calnovo.app.search.main.presentation.view.SearchFragment
import com.calnovo.app.search.main.presentation.viewmodel.SearchCategoryListViewModel
import com.calnovo.app.search.main.presentation.viewmodel.SearchCategoryListViewModel.CategoryListState
import com.calnovo.app.search.main.presentation.viewmodel.SearchResultsViewModel
import com.calnovo.app.search.main.presentation.viewmodel.SearchTopBarViewModel
import com.calnovo.data.db.AppDatabase
import com.calnovo.data.repository.UserRepositoryImpl
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.article.navigator.ArticleNavigator
import com.calnovo.services.StubBackend.Companion.READER
import kotlinx.coroutines.runBlocking
import model.Article
import model.Issue
import model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.Program
import testing.recorded

/** The Search tab of the program's home screen and the screens it opens. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class)
class SearchTest {

    @get:Rule
    val program = Program()
    private val compose get() = program.compose

    private fun search(): SearchFragment {
        // The calling intent selects menu_search, so the home screen opens straight on the Search
        // tab.
        val home = program.start(HomeActivity::class.java, HomeActivity.getCallingIntent(program.application, common.R.id.menu_search))
        return program.waitFor { home.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().firstOrNull() }
    }

    /**
     * takeIf turns an empty match into null, so waitFor keeps trying until at least one node shows
     * the text.
     */
    private fun shown(text: String) = program.waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty().takeIf { it } }

    /** Types [query] into the search field and presses the keyboard's search key. */
    private fun type(query: String) {
        // onNode needs exactly one node with a set-text action, the search field; input adds to
        // what is there, so type("o") then type("rbit") searches orbit.
        compose.onNode(hasSetTextAction()).performTextInput(query)
        compose.onNode(hasSetTextAction()).performImeAction()
    }

    /**
     * Waiting for the Science category makes sure the screen has loaded before the query is typed.
     */
    private fun results(query: String): SearchFragment = search().also { shown("Science"); type(query) }

    /** The next started screen of class [type], past others the home screen starts. */
    private fun started(type: Class<*>): Intent = program.waitFor {
        // Draining discards started activities of other classes, and the sequence stops at the
        // first match, leaving later ones queued.
        generateSequence { shadowOf(program.application).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
    }

    @Test
    fun theCategoriesAreShownAndOpenTheirIssueList() {
        search()
        shown("Technology")
        assertTrue(recorded("screen Search/ScreenSearch"))

        compose.onNodeWithText("Technology").performClick()

        val intent = started(IssueListActivity::class.java)
        // Technology has category id 11, the same id the recorded click carries.
        assertEquals(CategoryParams("Technology", 11, false), intent.getParcelableExtra<CategoryParams>(IssueListActivity.EXTRA_PARAMS))
        assertTrue(recorded("event ClickSearchCategory", "CategoryId=11"))
    }

    @Test
    fun aFailedRefreshKeepsTheCategories() {
        // With the fragment as owner, ViewModelProvider hands back the instance stored for that
        // fragment.
        val categories = ViewModelProvider(search())[SearchCategoryListViewModel::class.java]
        // Waits for loaded data with no refresh in flight, so stopping the server affects only the
        // refresh below.
        program.waitFor { (categories.state as? CategoryListState.Data)?.takeIf { !categories.isRefreshing } }
        program.backend.server.stop()

        categories.refreshCategories()

        program.waitFor { categories.isRefreshing.not().takeIf { it } }
        // The failed refresh leaves the earlier Data state in place.
        assertTrue(categories.state is CategoryListState.Data)
    }

    @Test
    fun withoutAConnectionAndNoCategoriesARetryIsOffered() {
        // With the server stopped before the tab opens there are no categories at all, so Retry is
        // offered.
        program.backend.server.stop()
        search()
        shown("Retry")
    }

    @Test
    fun aQueryOfTwoCharactersOrMoreIsSearchedCountedPerKindAndSuggestedLater() {
        val fragment = search()
        shown("Science")
        type("o")
        // A single character is not searched, so the categories stay on screen.
        compose.onNodeWithText("Science").assertExists()
        type("rbit")

        shown("Publications (3)")
        compose.onNodeWithText("Stories (0)").assertExists()
        assertTrue(recorded("event ActionSearch", "Query=orbit"))
        val topBar = ViewModelProvider(fragment)[SearchTopBarViewModel::class.java]
        topBar.updateQuery("OR")
        // An uppercase OR still brings back the earlier query, so suggestions ignore case.
        assertEquals(listOf("orbit"), topBar.querySuggestions)
    }

    @Test
    fun openingAStoryOpensTheReaderOnTheResultsWithMoreToLoad() {
        results("the")
        shown("Stories (5)")

        compose.onAllNodesWithContentDescription("Article: Counting exoplanets").onFirst().performClick()

        val intent = started(Class.forName(ArticleNavigator.ARTICLE_READER))
        // The reader gets the whole result list; the clicked story, issue 1002 article 5003, is
        // its second entry and the selected position is 1.
        assertEquals(IssueArticleId(1002, 5003), (intent.getSerializableExtra(ArticleNavigator.EXTRA_ARTICLES) as List<*>)[1])
        assertEquals(1, intent.getIntExtra(ArticleNavigator.EXTRA_SELECTED_POSITION, -1))
        assertEquals("Search", intent.getStringExtra(ArticleNavigator.EXTRA_SOURCE_SCREEN))
        val input = intent.getSerializableExtra(ArticleNavigator.EXTRA_SWIPE_INPUT) as ArticleSwipeInputSearch
        assertEquals(1 to "the", input.nextPage to input.query)
        assertTrue(recorded("event ClickSearchArticle", "Position=1", "Query=the"))
    }

    @Test
    fun aStoryAfterOneWithoutAnIssueOpensAtItsOwnPlaceInTheReader() {
        val fragment = results("the")
        shown("Stories (5)")
        // navController is private, so reflection reads it from the fragment.
        val navigation = SearchFragment::class.java.getDeclaredField("navController").apply { isAccessible = true }.get(fragment)
        // The results view model is taken from the current back-stack entry, which is its owner
        // here.
        val viewModel = ViewModelProvider((navigation as NavHostController).currentBackStackEntry!!)[SearchResultsViewModel::class.java]
        // Only the id and the issue matter to the click; every other field is blank or empty.
        fun story(id: Int, issue: Issue?) = Article(id, "art-$id", "", null, "", null, null, issue, "", "", "", 0, null, null, null, null, 0)
        val stories = listOf(story(5009, null), story(5003, Issue(1002, 100)))

        viewModel.onArticleClick(stories[1], 1, stories)

        val intent = started(Class.forName(ArticleNavigator.ARTICLE_READER))
        // Worked example: the story at index 0 has no issue and is dropped, so the list keeps only
        // 1002/5003 and the selected position moves from 1 to 0.
        assertEquals(listOf(IssueArticleId(1002, 5003)), intent.getSerializableExtra(ArticleNavigator.EXTRA_ARTICLES))
        assertEquals(0, intent.getIntExtra(ArticleNavigator.EXTRA_SELECTED_POSITION, -1))
    }

    @Test
    fun aQueryWithASlashOrAQuestionMarkIsSearchedWhole() {
        results("AC/DC?")

        shown("Stories (0)")
        assertTrue(recorded("event ActionSearch", "Query=AC/DC?"))
    }

    @Test
    fun openingAPublicationOpensItsIssuePage() {
        results("orbit")
        shown("Publications (3)")
        compose.onNodeWithText("Publications (3)").performClick()

        // The issue covers load after the publication opens, so the test waits for the April 2025
        // description before clicking it.
        program.waitFor { compose.onAllNodesWithContentDescription("April 2025").fetchSemanticsNodes().firstOrNull() }
        compose.onAllNodesWithContentDescription("April 2025").onFirst().performClick()

        val intent = started(IssueCoverActivity::class.java)
        assertEquals(1002, intent.getParcelableExtra<Issue>(IssueCoverActivity.EXTRA_ISSUE)?.id)
        assertEquals("PublicationSearchResults", intent.getStringExtra(IssueCoverActivity.EXTRA_SOURCE_SCREEN))
        assertTrue(recorded("event ClickSearchPublication", "Query=orbit"))
    }

    @Test
    fun aStoryIsSavedFromTheResults() {
        // A backend sign-in plus the saved READER user are needed before Save stores the story.
        runBlocking {
            program.backend.signIn()
            UserRepositoryImpl(AppDatabase.provideDatabase(program.application)).saveState(User(READER))
        }
        results("keyboard")
        shown("Stories (1)")

        compose.onNodeWithText("Save").performClick()

        program.waitFor { recorded("event ActionSaveArticle", "Source=Search").takeIf { it } }
        shown("Saved")
    }

    @Test
    fun savingSignedOutIsOnlyRecorded() {
        results("keyboard")
        shown("Stories (1)")

        compose.onNodeWithText("Save").performClick()

        program.waitFor { recorded("event ClickSaveArticleSignedOut", "CardAction=true").takeIf { it } }
        // Signed out, pressing Save only records the click; the label never turns to Saved.
        compose.onNodeWithText("Saved").assertDoesNotExist()
    }
}

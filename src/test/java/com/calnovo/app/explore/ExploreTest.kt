package com.calnovo.app.explore

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.calnovo.app.CalnovoApplication
import com.calnovo.app.R
import com.calnovo.app.article.domain.ArticleSwipeInputExplore
import com.calnovo.app.explore.model.ArticlesTab
import com.calnovo.app.explore.presentation.view.ExploreFragment
import com.calnovo.app.explore.presentation.view.ExploreViewAllActivity
import com.calnovo.app.explore.presentation.viewmodel.ExploreViewModel
import com.calnovo.app.home.presentation.view.activity.HomeActivity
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

/** The Explore tab of the program's home screen, its latest-news form and the one-list screen. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class)
class ExploreTest {

    @get:Rule
    val program = Program()
    private val compose get() = program.compose
    private val app get() = program.application

    private fun home(tab: Int = common.R.id.menu_explore) = program.start(HomeActivity::class.java, HomeActivity.getCallingIntent(app, tab))

    private fun explore(): ExploreFragment =
        home().let { home -> program.waitFor { home.supportFragmentManager.fragments.filterIsInstance<ExploreFragment>().firstOrNull() } }

    private fun viewAll(tab: ArticlesTab) = program.start(ExploreViewAllActivity::class.java, ExploreViewAllActivity.getCallingIntent(app, tab))

    private fun viewModel(screen: ViewModelStoreOwner) = ViewModelProvider(screen)[ExploreViewModel::class.java]

    private fun shown(text: String) = program.waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty().takeIf { it } }

    private fun tabs(screen: ViewModelStoreOwner) = viewModel(screen).tabs.map { app.getString(it.tabName) }

    private fun signIn() = runBlocking {
        program.backend.signIn()
        UserRepositoryImpl(AppDatabase.provideDatabase(app)).saveState(User(READER))
    }

    /** The next started screen of class [type], past others the home screen starts. */
    private fun started(type: String): Intent = program.waitFor {
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == type }
    }

    @Test
    fun exploreShowsTheAllowedTabsWithTheirArticlesAndSwitchesTabs() {
        val explore = explore()
        shown("Why the Moon drifts away")
        assertEquals(listOf("Trending", "Most read", "Free"), tabs(explore))
        assertTrue(recorded("screen Explore/ScreenExploreMain", "ListId=storefront_list_08"))

        compose.onNodeWithText("Most read").performClick()

        shown("A telescope made of ice")
        assertEquals(1, viewModel(explore).selectedTab)
        assertTrue(recorded("event ActionOpenExploreTab", "ListId=ExploreMostRead"))
    }

    @Test
    fun aSignedInReaderGetsThePersonalTabs() {
        signIn()
        val explore = explore()
        shown("For you")
        assertEquals(listOf("For you", "Trending", "Most read", "Recommended", "Free"), tabs(explore))
    }

    @Test
    fun refusedPersonalizationLeavesOutRecommendations() {
        signIn()
        // The component hands the consent store the reader's preferences.
        app.getSharedPreferences("calnovo_reader", Context.MODE_PRIVATE).edit()
            .putBoolean("has_completed_appconsent", true).putBoolean("appconsent_personalization", false).commit()
        assertEquals(listOf("For you", "Trending", "Most read", "Free"), tabs(explore()))
    }

    @Test
    fun aTabIsSelectedByItsFieldAndUnknownFieldsAreIgnored() {
        val explore = explore()
        explore.selectTab("most_read")
        program.waitFor { viewModel(explore).selectedTab.takeIf { it == 1 } }
        explore.selectTab("unknown")
        program.waitFor { true }
        assertEquals(1, viewModel(explore).selectedTab)

        // The home screen opens the featured articles' list on its tab, found by its list code.
        (explore.requireActivity() as HomeActivity).openFeaturedArticlesList(ArticlesTab("Free"))
        program.waitFor { viewModel(explore).selectedTab.takeIf { it == 2 } }
    }

    @Test
    fun tappingTheFirstTabFromTheThirdSettlesOnTheFirst() {
        val explore = explore()
        shown("Why the Moon drifts away")
        compose.onNodeWithText("Free").performClick()
        program.waitFor { viewModel(explore).selectedTab.takeIf { it == 2 } }

        compose.onNodeWithText("Trending").performClick()

        program.waitFor { viewModel(explore).selectedTab.takeIf { it == 0 } }
        compose.mainClock.advanceTimeBy(3_000)
        compose.waitForIdle()
        assertEquals(0, viewModel(explore).selectedTab)
        assertTrue(!recorded("event ActionOpenExploreTab", "ListId=ExploreMostRead"))
    }

    @Test
    fun openingAnArticleOpensTheReaderOnTheListWithItsPageAndTab() {
        explore()
        shown("Why the Moon drifts away")

        compose.onAllNodesWithContentDescription("Article: Why the Moon drifts away").onFirst().performClick()

        val intent = started(ArticleNavigator.ARTICLE_READER)
        assertEquals(
            listOf(IssueArticleId(1001, 5001), IssueArticleId(1002, 5003), IssueArticleId(1201, 5201)),
            intent.getSerializableExtra(ArticleNavigator.EXTRA_ARTICLES),
        )
        assertEquals(0, intent.getIntExtra(ArticleNavigator.EXTRA_SELECTED_POSITION, -1))
        assertEquals("ExploreTrending", intent.getStringExtra(ArticleNavigator.EXTRA_SOURCE_SCREEN))
        val input = intent.getSerializableExtra(ArticleNavigator.EXTRA_SWIPE_INPUT) as ArticleSwipeInputExplore
        assertEquals(1 to ArticlesTab("Trending", "trending_articles"), input.nextPage to input.exploreTab)
        assertTrue(recorded("event ActionOpenExploreArticle"))
    }

    @Test
    fun aStoryAfterOneWithoutAnIssueOpensAtItsOwnPlaceInTheReader() {
        fun story(id: Int, issue: Issue?) = Article(id, "art-$id", "", null, "", null, null, issue, "", "", "", 0, null, null, null, null, 0)
        val stories = listOf(story(5009, null), story(5003, Issue(1002, 100)))

        viewModel(explore()).onArticleClick(stories[1], 1, stories)

        val intent = started(ArticleNavigator.ARTICLE_READER)
        assertEquals(listOf(IssueArticleId(1002, 5003)), intent.getSerializableExtra(ArticleNavigator.EXTRA_ARTICLES))
        assertEquals(0, intent.getIntExtra(ArticleNavigator.EXTRA_SELECTED_POSITION, -1))
    }

    @Test
    fun anArticleIsSavedAndUnsavedAgain() {
        signIn()
        explore()
        shown("Save")

        compose.onAllNodesWithText("Save").onFirst().performClick()
        program.waitFor { recorded("event ActionSaveArticle", "Source=ExploreForYouTrending").takeIf { it } }
        shown("Saved")
        compose.onAllNodesWithText("Saved").onFirst().performClick()

        program.waitFor { recorded("event ActionDeleteArticle", "Source=ExploreForYouTrending").takeIf { it } }
        program.waitFor { compose.onAllNodesWithText("Saved").fetchSemanticsNodes().isEmpty().takeIf { it } }
    }

    @Test
    fun savingWithoutAConnectionShowsTheNetworkError() {
        signIn()
        explore()
        shown("Save")
        program.backend.server.stop()

        compose.onAllNodesWithText("Save").onFirst().performClick()

        shown(app.getString(R.string.network_error))
    }

    @Test
    fun latestNewsHasOneTabOfThePublicationsNewestArticles() {
        val home = home(common.R.id.menu_search)
        home.supportFragmentManager.beginTransaction().replace(R.id.home_container, ExploreFragment.newInstance(true)).commitNow()

        shown("Chasing the shadow")
        compose.onNodeWithText("Latest news").assertExists()
        assertTrue(recorded("screen Explore/ScreenLatestNews"))
    }

    @Test
    fun viewAllShowsOneListUnderItsNameAndGoesBack() {
        val screen = viewAll(ArticlesTab("Free"))
        compose.onNodeWithText("Free").assertExists()
        shown("Why the Moon drifts away")

        compose.onNodeWithContentDescription(app.getString(R.string.a11y_back_button_search)).performClick()

        assertTrue(screen.isFinishing)
    }

    @Test
    fun aListThatComesBackEmptyIsRemoved() {
        val screen = viewAll(ArticlesTab("Nothing", "no_such_list"))
        program.waitFor { viewModel(screen).tabs.isEmpty().takeIf { it } }
        assertEquals(0, viewModel(screen).selectedTab)
    }

    @Test
    fun withoutAConnectionAListOffersToRetryInsteadOfLeaving() {
        program.backend.server.stop()
        val screen = viewAll(ArticlesTab("Free"))
        shown(app.getString(R.string.network_error))
        assertEquals(1, viewModel(screen).tabs.size)
    }
}

/*
 * Robolectric tests that open the table-of-contents screen for an issue through the Program rule,
 * then check what it shows, which screen it starts next and which analytics events it records.
 * Before each test, `setUp` stores a newsstand. Each test then calls `open` with an issue id,
 * publication 100 and the source label "IssueTOC-MyLibrary". That label is expected again in the
 * reader's extras and in the recorded click event.
 */
package com.calnovo.app.issue

import androidx.lifecycle.ViewModelProvider
import com.calnovo.app.CalnovoApplication
import com.calnovo.app.R
import com.calnovo.app.issue.toc.presentation.view.TocListActivity
import com.calnovo.app.issue.toc.presentation.viewmodel.TocListViewModel
import com.calnovo.app.issue.toc.presentation.viewmodel.TocState
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.article.navigator.ArticleNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.Program
import testing.recorded

/** An issue's table of contents as the program opens it from the library. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class)
class TocListTest {

    @get:Rule
    val program = Program()

    /**
     * Runs before every test, so each screen opened by `open` already has a stored newsstand.
     */
    @Before
    fun setUp() = program.storeNewsstand()

    /**
     * The source label passed here is checked again in the reader intent and the ClickTocArticle
     * record, so a change here has to be made in those assertions as well.
     */
    private fun open(issueId: Int) =
        program.start(TocListActivity::class.java, TocListActivity.getCallingIntent(program.application, issueId, 100, "IssueTOC-MyLibrary"))

    @Test
    fun `an issue's stories are listed in page order and a tapped one opens the reader over them`() {
        open(1001)
        program.shows("Why the Moon drifts away")
        // The tapped story is the second of issue 1001's two stories, so the reader should get
        // both ids in page order and a selected position of 1, counted from 0.
        program.press("A telescope made of ice")

        val reader = program.nextStarted()
        assertEquals(ArticleNavigator.ARTICLE_READER, reader.component?.className)
        // `getSerializableExtra` with one argument is deprecated, and the suppression covers only
        // this assertion.
        @Suppress("DEPRECATION")
        assertEquals(listOf(IssueArticleId(1001, 5001), IssueArticleId(1001, 5002)), reader.getSerializableExtra(ArticleNavigator.EXTRA_ARTICLES))
        assertEquals(1 to "IssueTOC-MyLibrary", reader.getIntExtra(ArticleNavigator.EXTRA_SELECTED_POSITION, 0) to reader.getStringExtra(ArticleNavigator.EXTRA_SOURCE_SCREEN))
        assertTrue(recorded("event ClickTocArticle", "ArticleId=5002", "IssueId=1001", "SourceScreen=IssueTOC-MyLibrary"))
    }

    @Test
    fun `saving a story from the contents stores it and marks it saved`() {
        // Sign-in runs before `open`, so the screen already has a user when it starts.
        program.signIn()
        open(1002)
        program.shows("Counting exoplanets")
        // The save control is found by its "not saved" status text, and the test passes once the
        // "saved" text appears.
        program.press(program.application.getString(resources.R.string.saved_articles_card_status_not_saved))
        program.shows(program.application.getString(resources.R.string.saved_articles_card_status_saved))
    }

    @Test
    fun `an issue the catalog doesn't have ends in the error screen, whose retry loads again`() {
        // The view model is taken from the started activity so that its state can be compared
        // before and after the retry.
        val viewModel = ViewModelProvider(open(9999))[TocListViewModel::class.java]
        program.shows(program.application.getString(R.string.unexpected_error))
        // Keeps the first error state object, so the wait below can tell a new failure apart from
        // the old one.
        val failed = viewModel.state
        program.press(program.application.getString(R.string.retry))
        // The wait passes only when the state is an ErrorState that is a different instance from
        // `failed`, which shows that retry ran a second load that failed again. `takeIf` turns
        // false into null, which keeps `waitFor` polling.
        program.waitFor { (viewModel.state is TocState.ErrorState && viewModel.state !== failed).takeIf { it } }
    }
}

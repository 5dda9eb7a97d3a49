package com.calnovo.app.issue

import analytics.TocAnalytics
import analyticsdata.CalnovoAnalyticsRepositoryImpl
import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.calnovo.app.R
import com.calnovo.app.issue.main.navigator.IssueListNavigator
import com.calnovo.app.issue.toc.domain.interactor.TocListInteractor
import com.calnovo.app.issue.toc.presentation.components.TocListContent
import com.calnovo.app.issue.toc.presentation.view.TocListActivity
import com.calnovo.app.issue.toc.presentation.viewmodel.TocListViewModel
import com.calnovo.app.issue.toc.presentation.viewmodel.TocState
import com.calnovo.core.navigation.NavigationDispatcher
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.services.StubBackend
import com.calnovo.styles.Theme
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

/** An issue's table of contents as the library opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TocListTest {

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
        viewModels.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The screen's intent as the library's navigator starts it. */
    private fun opened(issueId: Int): Intent {
        val dispatcher = NavigationDispatcher()
        IssueListNavigator(graph.context, dispatcher).navigateToTocList(issueId, 100, "IssueTOC-MyLibrary")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        runBlocking { dispatcher.navigationCommands.first()(activity) }
        return shadowOf(activity).nextStartedActivity
    }

    private fun show(intent: Intent): TocListViewModel {
        val extras = intent.extras!!
        @Suppress("DEPRECATION")
        val viewModel = TocListViewModel(
            graph.context, SavedStateHandle(extras.keySet().associateWith { extras.get(it) }),
            TocListInteractor(graph.newsstands, graph.catalog, graph.savedArticles), graph.sdk, graph.savedArticles,
            TocAnalytics(CalnovoAnalyticsRepositoryImpl(graph.context)),
        )
        ViewModelProvider(viewModels, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <V : ViewModel> create(modelClass: Class<V>) = viewModel as V
        })[TocListViewModel::class.java]
        compose.setContent {
            Theme {
                TocListContent(viewModel.state, viewModel.savedArticleIds, viewModel::onTocStoryClick, viewModel::onSaveArticleClick, viewModel::refreshList)
            }
        }
        return viewModel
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
    fun `an issue's stories are listed in page order and a tapped one opens the reader over them`() {
        val intent = opened(1001)
        assertEquals(TocListActivity::class.java.name, intent.component?.className)
        show(intent)

        compose.waitUntil(TIMEOUT) { compose.onAllNodes(hasText("A telescope made of ice")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Why the Moon drifts away").assertExists()
        compose.onNodeWithText("A telescope made of ice").performClick()
        until { graph.readerCalls.isNotEmpty() }

        val (method, args) = graph.readerCalls.single()
        assertEquals("openArticles", method)
        assertEquals(listOf(IssueArticleId(1001, 5001), IssueArticleId(1001, 5002)), args[0])
        assertEquals(listOf(1, "IssueTOC-MyLibrary"), args.subList(1, 3))
        assertTrue(graph.recorded("event ClickTocArticle", "ArticleId=5002", "IssueId=1001", "SourceScreen=IssueTOC-MyLibrary"))
    }

    @Test
    fun `saving a story from the contents stores it and marks it saved`() {
        runBlocking { graph.signIn() }
        val viewModel = show(opened(1002))
        compose.waitUntil(TIMEOUT) { compose.onAllNodes(hasText("Counting exoplanets")).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText(graph.context.getString(resources.R.string.saved_articles_card_status_not_saved)).performClick()
        until { viewModel.savedArticleIds == setOf("art-5003") }
        compose.onAllNodesWithText(graph.context.getString(resources.R.string.saved_articles_card_status_saved)).onFirst().assertExists()
    }

    @Test
    fun `an issue the catalog doesn't have ends in the error screen, whose retry loads again`() {
        val viewModel = show(opened(9999))
        until { viewModel.state is TocState.ErrorState }
        val failed = viewModel.state

        compose.onNodeWithText(graph.context.getString(R.string.unexpected_error)).assertExists()
        compose.onNodeWithText(graph.context.getString(R.string.retry)).performClick()
        until { viewModel.state is TocState.ErrorState && viewModel.state != failed }
    }
}

private const val TIMEOUT = 20_000L

/*
 * Backs the search results screen. The query is read once from saved state and used for the tab
 * list, analytics and every click handler. Saved-article ids arrive from a flow and are mirrored
 * into Compose state for the UI to read. Clicks open the reader, open issue details or toggle a
 * saved article, and errors from toggling are shown through the snackbar state.
 */
package com.calnovo.app.search.main.presentation.viewmodel

import analytics.SearchAnalytics
import android.app.Application
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnovo.app.article.domain.ArticleSwipeInputSearch
import com.calnovo.app.article.domain.SavedArticlesInteractor
import com.calnovo.app.base.presentation.viewmodel.SnackbarViewModel
import com.calnovo.app.issue.main.navigator.IssueNavigator
import com.calnovo.app.reader.domain.interactor.CalnovoSdkInteractor
import com.calnovo.app.search.main.domain.SearchResultsInteractor
import com.calnovo.app.search.main.domain.SearchTab
import com.calnovo.sdk.article.domain.model.IssueArticleId
import androidx.compose.material.SnackbarHostState
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import model.Article
import model.Issue
import resources.StringResources

/**
 * Used only to work out the page count passed to the reader for swiping through search results.
 */
private const val PAGE_SIZE = 100

internal class SearchResultsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    override val application: Application,
    private val searchResultsInteractor: SearchResultsInteractor,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val savedArticlesInteractor: SavedArticlesInteractor,
    private val issueNavigator: IssueNavigator,
    private val analytics: SearchAnalytics,
) : ViewModel(), SnackbarViewModel {

    override val snackbarState = SnackbarHostState()

    val query: String = savedStateHandle["query"] ?: ""
    /**
     * The initializer reads query, so query must be declared above it; the tabs are built once and
     * tied to this ViewModel's scope.
     */
    val tabs: List<SearchTab> = searchResultsInteractor.getTabs(query, viewModelScope)
    val showTabs: Boolean = tabs.size > 1
    /**
     * Stays null only if the interactor returns no flow; otherwise the onStart emission makes it
     * an empty set as soon as collection begins.
     */
    var savedArticleIds by mutableStateOf<Set<String>?>(null)
        private set
    var selectedTab by mutableIntStateOf(0)
        private set

    init {
        // The empty set is emitted first so the UI gets a non-null value before the first real
        // emission arrives.
        savedArticlesInteractor.subscribeSavedArticleIds()
            ?.onStart { emit(emptySet()) }
            ?.onEach { savedArticleIds = it }
            ?.launchIn(viewModelScope)

        analytics.trackSearchQuery(query)
    }

    fun onTabSelected(index: Int) {
        selectedTab = index
    }

    fun onArticleClick(
        article: Article,
        position: Int,
        stories: List<Article>
    ) {
        // Articles without an issue cannot be opened, so the click is dropped before any analytics
        // are sent.
        if (article.issue == null) return
        analytics.trackArticleClick(position, query)
        viewModelScope.launch {
            // Integer division plus one: 250 stories gives 250/100 + 1 = 3, and exactly 100 gives
            // 2.
            val numberOfSearchPages = stories.count() / PAGE_SIZE + 1
            val passArticleData = ArticleSwipeInputSearch(
                pageNumber = numberOfSearchPages,
                searchQuery = query
            )
            // Stories without an issue are dropped here, so this list can be shorter than stories
            // and the position counts only the stories with an issue before the clicked one.
            val articleIds = stories.mapNotNull { story ->
                story.issue?.let { IssueArticleId(it.issueId, story.id) }
            }
            // For example, position 3 with the story at index 1 lacking an issue gives 2, the
            // clicked story's index in articleIds.
            val selected = stories.take(position).count { it.issue != null }
            calnovoSdkInteractor.openArticles(articleIds, selected, "Search", articleSwipeInput = passArticleData)
        }
    }

    fun onIssueClick(issue: Issue, position: Int, view: View) {
        analytics.trackPublicationClick(position, query)
        issueNavigator.navigateToIssueDetail(
            issue = issue,
            transitionView = view,
            fromEntry = "PublicationSearchResults",
        )
    }

    /**
     * The network-down callback shows the message it receives, and any other error shows the
     * generic error title; a successful update needs no action here because savedArticleIds
     * changes through the subscription.
     */
    fun onSaveArticleClick(article: Article, isSaved: Boolean) {
        savedArticlesInteractor.toggleSavedArticle(
            uniqueStoryId = article.uniqueStoryId,
            isSaved = isSaved,
            sourceTracking = "Search",
            updated = { },
            onNetworkDown = { showSnackbar(it) },
            onError = { showSnackbar(StringResources.generic_error_title) },
        )
    }
}

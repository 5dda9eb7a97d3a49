/*
 * Backs the table-of-contents screen for one issue. It reads the issue and publication ids from
 * the SavedStateHandle, then holds the load result and the set of saved article ids as Compose
 * state. When it is created, it subscribes to saved-article ids and then starts the first list
 * load. Save clicks and story clicks go to the interactors. Errors from saving show a snackbar
 * through SnackbarViewModel, and clicks and screen views go to TocAnalytics.
 */
package com.calnovo.app.issue.toc.presentation.viewmodel

import analytics.TocAnalytics
import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnovo.app.R
import com.calnovo.app.article.domain.SavedArticlesInteractor
import com.calnovo.app.base.presentation.viewmodel.SnackbarViewModel
import com.calnovo.app.issue.toc.domain.interactor.TocListInteractor
import com.calnovo.app.reader.domain.interactor.CalnovoSdkInteractor
import com.calnovo.sdk.article.domain.model.IssueArticleId
import androidx.compose.material.SnackbarHostState
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import toc.TocStory

class TocListViewModel @Inject constructor(
    override val application: Application,
    private val savedStateHandle: SavedStateHandle,
    private val tocListInteractor: TocListInteractor,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val savedArticlesInteractor: SavedArticlesInteractor,
    private val tocAnalytics: TocAnalytics,
) : ViewModel(), SnackbarViewModel {

    // Parameters

    val issueId = savedStateHandle.get<Int>("ISSUE_ID")
        ?: error("ISSUE_ID must be provided")

    /**
     * Both ids are required. If either key is missing, error throws an IllegalStateException while
     * the view model is being built.
     */
    val publicationId = savedStateHandle.get<Int>("PUBLICATION_ID")
        ?: error("PUBLICATION_ID must be provided")

    /**
     * When the key is absent, this falls back to an empty string, and that value is still passed
     * to openArticles and trackClick.
     */
    val sourceScreen = savedStateHandle.get<String>("SOURCE_SCREEN") ?: ""

    // State

    var state: TocState by mutableStateOf(TocState.LoadingState)
        private set

    /**
     * This stays null if subscribeSavedArticleIds returns null, because the safe-call chain in
     * init then never starts collecting.
     */
    var savedArticleIds: Set<String>? by mutableStateOf(null)
        private set

    override val snackbarState = SnackbarHostState()

    init {
        // onStart emits an empty set before the first upstream value, so savedArticleIds becomes
        // an empty set instead of staying null while the subscription starts.
        savedArticlesInteractor.subscribeSavedArticleIds()
            ?.onStart { emit(setOf()) }
            ?.onEach { savedArticleIds = it }
            ?.launchIn(viewModelScope)

        refreshList()
    }

    // Actions

    fun onSaveArticleClick(uniqueArticleId: String, saveForLater: Boolean) {
        // The flag is inverted: a click with saveForLater = true sends isSaved = false. The
        // updated callback does nothing because savedArticleIds already follows the flow.
        savedArticlesInteractor.toggleSavedArticle(
            uniqueStoryId = uniqueArticleId,
            isSaved = !saveForLater,
            sourceTracking = "IssueTOC",
            updated = {
                // no-op, we're using the [subscribeSavedArticleIds] flow
            },
            onNetworkDown = { message ->
                showSnackbar(message)
            },
            onError = {
                showSnackbar(R.string.generic_error_title)
            },
        )
    }

    fun onTocStoryClick(
        tocStory: TocStory,
        articlePosition: Int,
        issueArticleIds: List<IssueArticleId>,
    ) {
        // Opening the articles runs in a coroutine, so the trackClick call below runs right away
        // and does not wait for it.
        viewModelScope.launch {
            calnovoSdkInteractor.openArticles(
                articles = issueArticleIds,
                selectedPosition = articlePosition,
                sourceScreen = sourceScreen,
            )
        }

        tocAnalytics.trackClick(
            articlePublicationId = tocStory.publicationId,
            articleIssueId = tocStory.issueId,
            articleId = tocStory.id,
            uniqueArticleId = tocStory.uniqueStoryId,
            clickType = application.getString(R.string.an_list_recent_issues),
            sourceScreen = sourceScreen,
        )
    }

    fun refreshList() {
        // The state is set to loading synchronously, before the coroutine starts, so a refresh
        // clears any earlier content or error at once.
        state = TocState.LoadingState

        viewModelScope.launch {
            // A missing or empty story list gives an ErrorState with no cause. Any thrown error is
            // kept in ErrorState(error).
            state = try {
                val issueTocInformation =
                    tocListInteractor.getIssueTocInformationList(issueId = issueId)

                val tocStories = issueTocInformation.stories.orEmpty()
                if (tocStories.isEmpty())
                    TocState.ErrorState()
                else
                    TocState.ContentState(tocStories)
            } catch (error: Throwable) {
                TocState.ErrorState(error)
            }
        }
    }

    // Analytics

    fun trackScreen(publicationId: Int, issueId: Int) {
        // This uses the ids passed in by the caller, not the view model's own issueId and
        // publicationId.
        tocAnalytics.trackScreen(
            publicationId = publicationId,
            issueId = issueId,
        )
    }

}

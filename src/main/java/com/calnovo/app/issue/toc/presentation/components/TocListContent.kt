/*
 * Renders one table-of-contents state inside a pull-to-refresh box: loading shows the shimmer,
 * content shows a fixed-column grid of article cards, and an error shows a network or generic
 * error screen whose retry is the same refresh callback. The spinner follows the state instead of
 * holding its own flag, so a refresh only looks finished once the caller replaces the loading
 * state.
 */
package com.calnovo.app.issue.toc.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.unit.dp
import com.calnovo.app.R
import com.calnovo.app.base.presentation.components.ArticleCard
import com.calnovo.app.base.presentation.components.NoNetworkConnectionScreen
import com.calnovo.app.base.presentation.components.UnexpectedErrorScreen
import com.calnovo.app.issue.toc.presentation.view.TocArticleListShimmer
import com.calnovo.app.issue.toc.presentation.viewmodel.TocState
import com.calnovo.core.presentation.coroutine.isNetworkError
import com.calnovo.sdk.article.domain.model.IssueArticleId
import toc.TocStory

/**
 * The stories of an issue in the same grid as the shimmer that stands in while they load. A story
 * opens the reader over the whole list at its position; its save control shows once the saved ids
 * are known.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TocListContent(
    state: TocState,
    savedArticleIds: Set<String>?,
    openStory: (TocStory, Int, List<IssueArticleId>) -> Unit,
    onSaveArticleClick: (String, Boolean) -> Unit,
    onRefresh: () -> Unit,
) {
    // Derived from the state on every recomposition, so the indicator stops exactly when the state
    // stops being LoadingState.
    val refreshing = state is TocState.LoadingState
    // Remembered across recompositions, keeping the pull position while taking the latest
    // refreshing flag and callback.
    val pullRefreshState = rememberPullRefreshState(refreshing = refreshing, onRefresh = onRefresh)
    // The pull modifier wraps every branch below, so the same gesture and indicator apply to
    // loading, content and error views alike.
    Box(Modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
        when (state) {
            // The shimmer uses the same grid layout as the content, so the view does not jump when
            // the stories arrive.
            TocState.LoadingState -> TocArticleListShimmer()
            is TocState.ContentState -> {
                // Built once per content state, before the grid, so every card passes the same id
                // list and the reader can page across all stories; for example, the third card
                // opens index 2 of this list.
                val articleIds = state.items.map { IssueArticleId(it.issueId, it.id) }
                LazyVerticalGrid(
                    columns = GridCells.Fixed(integerResource(R.integer.articles_column_count)),
                    contentPadding = PaddingValues(12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // The index is the story's position in state.items, which lines up with
                    // articleIds because both come from the same list in the same order.
                    itemsIndexed(state.items) { index, story ->
                        val isSaved = savedArticleIds?.contains(story.uniqueStoryId)
                        // isSaved is null while the saved ids are unknown; the click sends isSaved
                        // != true, so an unknown or unsaved story asks to be saved (true) and a
                        // saved one asks to be removed (false).
                        ArticleCard(
                            title = story.title,
                            section = story.section.orEmpty(),
                            isSaved = isSaved,
                            onSaveArticleClick = { onSaveArticleClick(story.uniqueStoryId, isSaved != true) },
                            onClick = { openStory(story, index, articleIds) },
                        )
                    }
                }
            }
            is TocState.ErrorState ->
                if (isNetworkError(state.error)) NoNetworkConnectionScreen(onRefresh) else UnexpectedErrorScreen(onRefresh)
        }
        // Drawn after the when block, so it sits on top of whichever branch is showing, at the top
        // centre.
        PullRefreshIndicator(refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}
